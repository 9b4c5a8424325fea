/*
 * Declares six abstract nested classes that only bundle interfaces. None adds a field or method,
 * so a concrete subclass of one of them must satisfy every interface in its list at once. All six
 * implement SharedComponent, and each also takes entry interfaces nested in other holder types,
 * such as MenuInflaterEntryPoints.ListenerEntry for ListenerBase and
 * MenuInflaterEntryPoints.ThemeEntry for ThemeBase.
 */
package o;

public final class BaseClasses {
    @ComponentScope
    public static abstract class ActionBase implements ActionModeEntryPoints.ActionModeEntry, ItemAdderEntryPoint, SharedComponent, LayoutInflaterEntryPoint, ShadowSizeEntryPoint, CollectionEntryPoint {
    }

    public static abstract class ConfigBase implements EmptyConfigurationEntryPoint, SharedComponent {
    }

    public static abstract class ListenerBase implements SystemServiceEntryPoint, MenuInflaterEntryPoints.ListenerEntry, SharedComponent, ComponentEntryPoint, VectorConverterEntryPoint, SelectionListener, OptionsCallback, EasingEntryPoint, Motion, DampingEntryPoint, TransitionAnimateToMarker, Marker2, FlingEntryPoint {
    }

    public static abstract class MenuBase implements ThemeResourceEntryPoint, MenuStateEntryPoints.MenuStateEntry, SharedComponent {
    }

    public static abstract class ResourceBase implements AssetsEntryPoint, MenuClickEntryPoints.ClickEntry, GroupReaderEntryPoint, SharedComponent {
    }

    /**
     * ThemeBase has by far the longest list, so adding an interface with abstract methods here
     * obliges every concrete subclass of it to implement them.
     */
    public static abstract class ThemeBase implements ThemeEntryPoint, MenuInflaterEntryPoints.ThemeEntry, ItemSetterEntryPoint, ItemReaderEntryPoints.ReaderEntry, SequenceEntryPoints.SequenceEntry, SharedComponent, PutEntryPoint, BooleanEntryPoint, IdentifierEntryPoint, IntArrayEntryPoint, QuantityStringEntryPoint, ResourcePackageEntryPoint, AttributesEntryPoint, ConfigurationUpdateEntryPoint, RawResourceEntryPoint, BundleExtraEntryPoint, TabLayoutEntryPoint, TabViewEntryPoint, TabAnimationEntryPoint, TabAdapterEntryPoint, TabBindingEntryPoint, SuggestionsDismissEntryPoint, ImeOptionsEntryPoint, IconifiedStateEntryPoint, QueryRefinementStateEntryPoint, SearchClickEntryPoint, QuerySubmitEntryPoint, SuggestionsKeyEntryPoint, QueryRefineEntryPoint, IconifiedDefaultEntryPoint, VoiceClickEntryPoint, IconifiedSetterEntryPoint, QueryTextEntryPoint, CloseEntryPoint, TextChangeEntryPoint, SearchWidthEntryPoint, IconCacheEntryPoint, ResourceValueDrawableEntryPoint, OptionalStringEntryPoint, ResourceUriDrawableEntryPoint, ThumbAnimationEntryPoint, SplitTrackEntryPoint, TextOnEntryPoint, ThumbPositionEntryPoint, SwitchPaddingEntryPoint, ShowTextEntryPoint, EmptyMarker, EmojiInitEntryPoint, ThemeColorEntryPoint, IntEntryPoint, LengthEntryPoint, TintedArrayEntryPoint {
    }
}
