/*
 * On each click, passes the held SpringSimulation to the static
 * SpringSimulation.RemoteActionCompatParcelizer; the clicked view is never used.
 */
package o;

import android.view.View;

public final class SpringSimulationClickListener implements View.OnClickListener {
    private SpringSimulation host;

    public SpringSimulationClickListener(SpringSimulation springSimulation) {
        this.host = springSimulation;
    }

    @Override
    public final void onClick(View view) {
        SpringSimulation.RemoteActionCompatParcelizer(this.host);
    }
}
