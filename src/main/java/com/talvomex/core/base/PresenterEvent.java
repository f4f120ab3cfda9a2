/*
 * Names six lifecycle stages, from CREATE through DESTROY, as plain enum constants.
 */
package com.talvomex.core.base;

public enum PresenterEvent {

    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY,
    ;
}
