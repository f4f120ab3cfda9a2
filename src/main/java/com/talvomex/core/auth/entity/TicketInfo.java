/*
 * Gson-mapped holder of a ticket list; each entry wraps one ticket string.
 */
package com.talvomex.core.auth.entity;

import java.util.List;

import lombok.Data;

/**
 * 由 access_token 换取的 ticket，接口请求时使用第一个
 */
@Data
public class TicketInfo {
    private List<Ticket> tickets;

    @Data
    public static class Ticket {
        private String ticket;
    }
}
