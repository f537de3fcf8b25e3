package com.calmerel.timchat.model.attendance;

import java.io.Serializable;

/**
 * A project a ClockRule applies to; only carried through Gson and Serializable, never read.
 */
public class CheckableIdNameVO implements Serializable {
}
