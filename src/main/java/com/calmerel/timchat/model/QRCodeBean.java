/*
 * Holds QR code display data in public fields with no logic. It is not Serializable.
 */
package com.calmerel.timchat.model;

public class QRCodeBean {

    public String id;
    public String headImage;
    public String score;
    public String name;
    public boolean authorized;
    public String seconds;
    public String qrCode;
}
