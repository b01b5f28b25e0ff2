/*
 * Marker interface with no methods; there is nothing to implement.
 */
package com.sg.brironor.pay;

public interface UnityAdCallback {
}
