/*
 * Declares an empty class in this package with no members.
 */
package com.belreno.kbz;

public class MySQL {
}
