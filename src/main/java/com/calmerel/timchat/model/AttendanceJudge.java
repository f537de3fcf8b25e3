package com.calmerel.timchat.model;

/** The answer to a clock-in: whether the project wants it made by QR code instead. */
public class AttendanceJudge {
    private boolean qrCodeClock;

    public boolean isQrCodeClock() {
        return qrCodeClock;
    }
}
