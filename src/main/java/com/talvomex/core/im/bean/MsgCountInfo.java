package com.talvomex.core.im.bean;

import lombok.Data;

@Data
public class MsgCountInfo {
  private int avalMsgCnt;
  private int avalAudioCnt;
  private boolean friendFlag;
  private boolean blockFlag;
}
