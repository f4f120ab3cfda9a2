/*
 * Lombok data holder pairing a nick string with a long uid.
 */
package com.talvomex.core.im.bean;

import lombok.Data;

@Data
public class OnlineInfo {
  private String nick;
  private long uid;
}
