package o;

public class ActionBarDrawerToggle$DelegateProvider {
}
