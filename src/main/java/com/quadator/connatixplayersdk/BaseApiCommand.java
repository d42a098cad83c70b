/*
 * Declares nineteen player API operations as plain constants with no fields. Their ordinals follow
 * the order of declaration, so inserting a constant shifts every later ordinal.
 */
package com.quadator.connatixplayersdk;

public enum BaseApiCommand {
    PLAY,
    PAUSE,
    SET_VOLUME,
    GET_VOLUME,
    SET_QUALITY,
    GET_QUALITY,
    DISABLE_ADVERTISING,
    ENABLE_ADVERTISING,
    SET_MACROS,
    SET_PRE_ROLL_BREAK,
    SET_POST_ROLL_BREAK,
    ADD_FRIENDLY_OBSTRUCTION,
    REMOVE_FRIENDLY_OBSTRUCTION,
    GET_SESSION_DATA_CONFIG,
    UPDATE_CONNECTION_TYPE,
    GET_CONNECTION_TYPE,
    IS_VIEWABLE,
    GET_MACRO_VALUE,
    SET_LINE_ITEM_METADATA
}
