package mobile.banking.belrotro;

import java.util.List;

/**
 * The map service's direction answer as MapBelrotroActivity.showRoute reads it (for that
 * caller): routes, each of legs, each of steps with an encoded polyline.
 */
public class BelrotroDirection {
    private List<Route> routes;

    public List<Route> getRoutes() {
        return routes;
    }

    public static class Route {
        private List<Leg> legs;

        public List<Leg> getLegs() {
            return legs;
        }
    }

    public static class Leg {
        private List<Step> steps;

        public List<Step> getSteps() {
            return steps;
        }
    }

    public static class Step {
        private String polyline;

        public String getPolyline() {
            return polyline;
        }
    }
}
