/*
 * Marker interfaces, a nested Extension included, extending Component.
 */
package o;

public interface EpicenterBoundsProvider extends Component {

    public interface Extension extends Component {
    }
}
