// Stand-in for the face-verification SDK's ZIMResponse: the result code of a verification (1000: verified).
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
}
