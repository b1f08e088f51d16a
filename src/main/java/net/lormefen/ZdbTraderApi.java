/*
 * Wraps a TraderApi supplied at construction in a private field.
 */
package net.lormefen;

import net.lorverix.TraderApi;

public class ZdbTraderApi {
	private TraderApi traderApi;

	public ZdbTraderApi(TraderApi traderApi) {
		this.traderApi = traderApi;
	}
}
