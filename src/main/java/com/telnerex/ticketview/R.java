package com.telnerex.ticketview;

public final class R {

    public static final class styleable {
        private styleable() {
        }

        public static final int[] TicketView = new int[]{
                R.attr.tv_anchor1, R.attr.tv_anchor2, R.attr.tv_circleRadius,
                R.attr.tv_circleSpace, R.attr.tv_dashColor, R.attr.tv_dashSize
        };

        public static final int TicketView_tv_anchor1 = 0;
        public static final int TicketView_tv_anchor2 = 1;
        public static final int TicketView_tv_circleRadius = 2;
        public static final int TicketView_tv_circleSpace = 3;
        public static final int TicketView_tv_dashColor = 4;
        public static final int TicketView_tv_dashSize = 5;
    }

    public static final class attr {
        private attr() {
        }

        public static final int tv_anchor1 = 0x7f0403cd;
        public static final int tv_anchor2 = 0x7f0403ce;
        public static final int tv_circleRadius = 0x7f0403cf;
        public static final int tv_circleSpace = 0x7f0403d0;
        public static final int tv_dashColor = 0x7f0403d1;
        public static final int tv_dashSize = 0x7f0403d2;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f110034;
    }

    private R() {
    }
}
