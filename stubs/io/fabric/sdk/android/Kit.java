/*
 * Stand-in for Fabric's Kit (io.fabric.sdk.android): a plain part that Fabric.with() takes.
 * Fabric needs its own servers, which these machines can't reach, so nothing is sent anywhere.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
