// Stand-in for the MSA/MIIT OAID SDK (com.bun.miitmdid.interfaces.IdSupplier), not served by any public
// registry.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();
}
