package com.jdaddressselector;

import java.util.ArrayList;

/**
 * Stand-in for jdaddressselector's SelectedListener: told the chosen option of every level, first
 * level first, once the last level has been chosen.
 */
public interface SelectedListener {

    void onAddressSelected(ArrayList<ISelectAble> selectAbles);
}
