package o;

public interface ActionBarDrawerToggle$FrameworkActionBarDelegate {
}
