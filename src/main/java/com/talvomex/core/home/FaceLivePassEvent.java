/*
 * Empty marker type with no state; instances differ only by their class.
 */
package com.talvomex.core.home;

public class FaceLivePassEvent {
}
