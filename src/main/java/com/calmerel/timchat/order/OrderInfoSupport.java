/*
 * Declares an empty public class with no fields or methods.
 */
package com.calmerel.timchat.order;

public class OrderInfoSupport {
}
