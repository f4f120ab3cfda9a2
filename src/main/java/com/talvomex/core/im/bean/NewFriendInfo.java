/*
 * Lombok data holder for a single string value, which the only constructor requires.
 */
package com.talvomex.core.im.bean;

import lombok.Data;

@Data
public class NewFriendInfo {
  private String newFriendApplyCnt;

  public NewFriendInfo(String newFriendApplyCnt) {
    this.newFriendApplyCnt = newFriendApplyCnt;
  }
}
