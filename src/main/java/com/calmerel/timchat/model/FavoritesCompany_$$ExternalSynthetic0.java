/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.calmerel.timchat.model;

public class FavoritesCompany_$$ExternalSynthetic0 {
}
