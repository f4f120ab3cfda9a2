/*
 * Empty marker type with no fields or methods, so only its class carries meaning.
 */
package com.talvomex.core.home;

public class ColseDailyTasksEvent {
}
