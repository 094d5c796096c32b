// Stand-in for the MSA/MIIT OAID SDK (com.bun.miitmdid.interfaces.IIdentifierListener), not served by any
// public registry.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupported, IdSupplier supplier);
}
