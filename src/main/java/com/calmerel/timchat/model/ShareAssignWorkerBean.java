/*
 * Holds a url string and an ArrayList of path strings, and is Serializable.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ShareAssignWorkerBean implements Serializable {

    public String url;
    public ArrayList<String> path;

}
