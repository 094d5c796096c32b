// Stand-in for the Shuzilm (数盟) device-ID SDK callback (cn.shuzilm.core.Listener), not served by any
// public registry.
package cn.shuzilm.core;

public interface Listener {
    void handler(String data);
}
