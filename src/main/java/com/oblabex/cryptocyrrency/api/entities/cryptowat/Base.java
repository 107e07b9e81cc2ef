package com.oblabex.cryptocyrrency.api.entities.cryptowat;

/**
 * One market of an asset, an entry of Markets' base or quote list: the same fields as Quote.
 */
public class Base extends Quote {
}
