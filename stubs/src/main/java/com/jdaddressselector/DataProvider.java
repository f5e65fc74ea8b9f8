package com.jdaddressselector;

import java.util.List;

/**
 * Stand-in for jdaddressselector's DataProvider: supplies the options of each CustomerSelector
 * level, now or later, through the receiver.
 */
public interface DataProvider {

    /**
     * Provides the options of level currentDeep (0 first). preId and selected are the option
     * chosen on the level above (null for level 0).
     */
    void provideData(int currentDeep, String preId, ISelectAble selected, DataReceiver receiver);

    /** Takes one level's options; null or empty means the level above was the last. */
    interface DataReceiver {
        void send(List<ISelectAble> data);
    }
}
