/*
 * Attachment with no data fields; its constructor sets both first and second to the system-message
 * type.
 */
package com.talvomex.core.im;

/**
 * 系统消息（居中显示，无内容字段）
 */
public class SysMsgAttachment extends CustomAttachment {

    public SysMsgAttachment() {
        super(CUSTOM_MSG_SYS_MSG, CUSTOM_MSG_SYS_MSG);
    }
}
