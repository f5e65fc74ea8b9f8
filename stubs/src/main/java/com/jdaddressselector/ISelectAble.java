package com.jdaddressselector;

/**
 * Stand-in for jdaddressselector's ISelectAble (a customized local module of the original build,
 * on no registry): one option of a CustomerSelector level.
 */
public interface ISelectAble {

    /** Text shown for the option. */
    String getItemName();

    String getId();

    /** Any object the app attaches to the option. */
    Object getArg();
}
