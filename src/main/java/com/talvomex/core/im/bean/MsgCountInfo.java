/*
 * Serializable value holder for two integer counts and two boolean flags, with Lombok-generated
 * accessors.
 */
package com.talvomex.core.im.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class MsgCountInfo implements Serializable {
  private int avalMsgCnt;
  private int avalAudioCnt;
  private boolean friendFlag;
  private boolean blockFlag;
}
