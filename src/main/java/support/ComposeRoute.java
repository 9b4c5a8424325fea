package support;

/**
 * For its caller (SettingListActivity's update row, the "composeStartRoute" extra
 * that ComposeActivity reads): the screen of the update graph to start at: the information of an
 * optional update, or the list of the current version's features.
 */
public enum ComposeRoute {
    UpdateAfterLoginInformation,
    CurrentFeaturesScreen
}
