package com.lanrolin.common.delegate;

import com.lanrolin.common.locators.RiseLocatorSingletonImpl;

/**
 * Gives data access objects a locator; each instance constructs its own RiseLocatorSingletonImpl.
 */
public class BusinessDelegate {
	
	RiseLocatorSingletonImpl locator;
	
	public BusinessDelegate(){
		this.locator = new RiseLocatorSingletonImpl();
	}

	/**
	 * @return the locator
	 */
	public RiseLocatorSingletonImpl getLocator() {
		return locator;
	}

	/**
	 * @param locator the locator to set
	 */
	public void setLocator(RiseLocatorSingletonImpl locator) {
		this.locator = locator;
	}
}
