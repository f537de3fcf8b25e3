// Stand-in for Umeng push's UMessage: a push message, its custom key-value extras and whether it was dismissed.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public boolean dismiss;
    public Map<String, String> extra = new HashMap<>();
}
