/*
 * Has no fields or methods, so an instance conveys nothing except its class.
 */
package com.lm.farmers.bean.event;

public class RefreshEvent {
}
