/*
 * An event class with no fields or methods.
 */
package com.talvomex.core.auth.event;

public class CompleteUserInfo {
}
