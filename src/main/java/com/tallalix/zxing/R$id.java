package com.tallalix.zxing;

public final class R$id {
    public static final int decode = 0x7f0a0152;
    public static final int decode_failed = 0x7f0a0153;
    public static final int decode_succeeded = 0x7f0a0154;
    public static final int quit = 0x7f0a0806;
    public static final int restart_preview = 0x7f0a08b3;
    public static final int return_scan_result = 0x7f0a08b4;

    private R$id() {}
}
