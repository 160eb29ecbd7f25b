/*
 * Holds one product card: drawable resource, caption and relative page path.
 */
package aia.estore.entity;

public class Big {

	public int drawable;
	public String text;
	public String url;
}
