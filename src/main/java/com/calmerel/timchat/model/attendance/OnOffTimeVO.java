package com.calmerel.timchat.model.attendance;

import java.io.Serializable;

/**
 * One on/off duty time pair of a ClockRule; only carried through Gson and Serializable, never read.
 */
public class OnOffTimeVO implements Serializable {
}
