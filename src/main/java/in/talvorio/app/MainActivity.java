/*
 * Declares the app's activity, adding nothing to the Capacitor BridgeActivity it inherits.
 */
package in.talvorio.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
