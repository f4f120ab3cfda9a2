/*
 * Mutable Lombok event holding the target user ids as strings.
 */
package com.talvomex.core.event;

import java.util.List;

import lombok.Data;

/**
 * 向这些用户打招呼
 */
@Data
public class SayHiEvent {
    private List<String> targetUids;
}
