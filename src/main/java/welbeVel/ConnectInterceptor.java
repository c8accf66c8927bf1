package welbeVel;

import java.io.IOException;

import y5druH3_lestar.TorteVia_2;
import y5druH3_lestar.Qb4CEvY_lestar_2;
import y5druH3_lestar.VI1bfGT_lestar_2;
import y5druH3_lestar.belneVik_2;

public final class ConnectInterceptor implements TorteVia_2 {
    public final belneVik_2 client;

    public ConnectInterceptor(belneVik_2 client) {
        this.client = client;
    }

    @Override
    public Qb4CEvY_lestar_2 VGhgT8f_lestar(TorteVia_2.VGhgT8f_lestar_2 chain) throws IOException {
        r9JB0Cs_lestar.obteRix_2 realChain = (r9JB0Cs_lestar.obteRix_2) chain;
        VI1bfGT_lestar_2 request = realChain.FrAcdl8_lestar();
        obteRix_2 streamAllocation = realChain.vIh92gh_lestar();

        boolean doExtensiveHealthChecks = !request.method().equals(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));

        return realChain.VGhgT8f_lestar(request, streamAllocation,
                streamAllocation.VGhgT8f_lestar(client, chain, doExtensiveHealthChecks), streamAllocation.cQkbtih_lestar());
    }
}
