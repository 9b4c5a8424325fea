/*
 * Builds the mapper and holder objects used by the deposit transfer code, one public method per
 * type. Every method takes no arguments and returns a freshly constructed object through its
 * no-argument constructor. The module therefore holds no state, and its methods can be called in
 * any order or repeatedly. All of the methods carry the same annotation. They are reached through
 * the shared instance field, since the private constructor blocks other instances.
 */
package mobile.banking.data.transfer.deposit.di;

import o.ActionMenuItemView$ActionMenuItemForwardingListener;
import common.AnimatedContentMapper;
import common.ContentKeyMapper;
import common.ContentLayoutMapper;
import common.ContentSlotMapper;
import common.ContentStateMapper;
import common.ContentSizeMapper;
import o.PaymentInfoMapper;
import common.PaymentInfoDetailMapper;
import common.PaymentInfoSummaryMapper;
import common.PaymentInfoItemMapper;
import common.ReceiptMapper;
import common.MeasurePolicyMapper;
import common.MaxWidthMapper;
import common.MeasureMapper;
import common.MinWidthItemMapper;
import common.MinHeightItemMapper;
import common.ScopeMapper;
import common.EnterDefaultMapper;
import common.ExitDefaultMapper;
import common.DirectionMapper;
import common.ExitMapper;
import o.UtilityHolder;
import common.EnterMapper;
import common.ViewModelMapper;
import o.EmptyHolder;
import common.EmptyHolderAlt;
import common.TransitionDataMapper;
import o.UtilityHolderAlt;
import common.TransitionScopeMapper;
import common.ScopeImplMapper;
import common.EnterExitMapper;
import common.WidthMapper;
import o.ProbeInput;
import common.MeasureTypeMapper;
import o.ConstantsHolder;
import common.VelocityMapper;
import common.ContentTransformMapper;
import common.SizeTransformMapper;
import common.SizeTransformDefaultMapper;
import common.WithMapper;
import common.TransitionMapper;
import common.ValueMapper;
import common.RootScopeMapper;
import common.HeightMapper;
import common.MinHeightMapper;
import common.MinWidthMapper;
import common.CopyMapper;

public final class DepositTransferMapperModule {
  /**
   * Created when the class is initialised; because the class has no fields, sharing this one
   * object between callers shares no data.
   */
  public static final DepositTransferMapperModule instance =
          new DepositTransferMapperModule();

  /**
   * Private so that instance stays the only object of this class.
   */
  private DepositTransferMapperModule() {}

  /**
   * A new ContentTransformMapper is returned on every call and no reference is kept, so a caller
   * that needs one shared object must hold on to the first result itself.
   */
  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final ContentTransformMapper provideContentTransform() {
    return new ContentTransformMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final SizeTransformMapper provideSizeTransform() {
    return new SizeTransformMapper();
  }

  /**
   * SizeTransformMapper and SizeTransformDefaultMapper are separate imports, so each gets its own
   * method even though both are built the same way.
   */
  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final SizeTransformDefaultMapper provideSizeTransformDefault() {
    return new SizeTransformDefaultMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final WithMapper provideWith() {
    return new WithMapper();
  }

  /**
   * None of these methods passes one object into another's constructor, so any links between the
   * mappers are not made here.
   */
  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final AnimatedContentMapper provideAnimatedContent() {
    return new AnimatedContentMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final ContentSlotMapper provideContentSlot() {
    return new ContentSlotMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final ContentSizeMapper provideContentSize() {
    return new ContentSizeMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final ContentLayoutMapper provideContentLayout() {
    return new ContentLayoutMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final ContentStateMapper provideContentState() {
    return new ContentStateMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final ContentKeyMapper provideContentKey() {
    return new ContentKeyMapper();
  }

  /**
   * TransitionMapper is built on its own here, independent of the TransitionDataMapper and
   * TransitionScopeMapper objects returned further down.
   */
  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final TransitionMapper provideTransition() {
    return new TransitionMapper();
  }

  /**
   * The return type is PaymentInfoMapper from package o, unlike its neighbours from common. The
   * imports decide which class each method builds, so editing an import changes what this module
   * supplies.
   */
  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final PaymentInfoMapper providePaymentInfo() {
    return new PaymentInfoMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final PaymentInfoDetailMapper providePaymentInfoDetail() {
    return new PaymentInfoDetailMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final PaymentInfoSummaryMapper providePaymentInfoSummary() {
    return new PaymentInfoSummaryMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final PaymentInfoItemMapper providePaymentInfoItem() {
    return new PaymentInfoItemMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final ReceiptMapper provideReceipt() {
    return new ReceiptMapper();
  }

  /**
   * Because construction takes no input, these methods have no empty, null or out-of-range cases
   * to handle; a failure could only come from the constructor itself.
   */
  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final ValueMapper provideValue() {
    return new ValueMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final MeasurePolicyMapper provideMeasurePolicy() {
    return new MeasurePolicyMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final RootScopeMapper provideRootScope() {
    return new RootScopeMapper();
  }

  /**
   * Height and width mappers are separate types (HeightMapper, MinHeightMapper, MaxWidthMapper,
   * MinWidthMapper and later WidthMapper), each with its own provider.
   */
  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final HeightMapper provideHeight() {
    return new HeightMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final MinHeightMapper provideMinHeight() {
    return new MinHeightMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final MaxWidthMapper provideMaxWidth() {
    return new MaxWidthMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final MinWidthMapper provideMinWidth() {
    return new MinWidthMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final MeasureMapper provideMeasure() {
    return new MeasureMapper();
  }

  /**
   * MinWidthItemMapper and MinHeightItemMapper are separate imports from MinWidthMapper and
   * MinHeightMapper above, each with its own method.
   */
  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final MinWidthItemMapper provideMinWidthItem() {
    return new MinWidthItemMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final CopyMapper provideCopy() {
    return new CopyMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final MinHeightItemMapper provideMinHeightItem() {
    return new MinHeightItemMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final ScopeMapper provideScope() {
    return new ScopeMapper();
  }

  /**
   * EnterDefaultMapper and ExitDefaultMapper are kept apart from EnterMapper and ExitMapper
   * further on, and each is built separately.
   */
  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final EnterDefaultMapper provideEnterDefault() {
    return new EnterDefaultMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final ExitDefaultMapper provideExitDefault() {
    return new ExitDefaultMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final DirectionMapper provideDirection() {
    return new DirectionMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final ExitMapper provideExit() {
    return new ExitMapper();
  }

  /**
   * UtilityHolder comes from package o; holders are supplied the same way as mappers, as a new
   * object per call.
   */
  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final UtilityHolder provideUtility() {
    return new UtilityHolder();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final EnterMapper provideEnter() {
    return new EnterMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final ViewModelMapper provideViewModel() {
    return new ViewModelMapper();
  }

  /**
   * EmptyHolder here comes from package o, while EmptyHolderAlt below comes from common, so the
   * two methods return different classes.
   */
  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final EmptyHolder provideEmpty() {
    return new EmptyHolder();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final TransitionDataMapper provideTransitionData() {
    return new TransitionDataMapper();
  }

  /**
   * UtilityHolderAlt is also from o, and like UtilityHolder it is rebuilt on each call.
   */
  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final UtilityHolderAlt provideUtilityAlt() {
    return new UtilityHolderAlt();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final EmptyHolderAlt provideEmptyAlt() {
    return new EmptyHolderAlt();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final TransitionScopeMapper provideTransitionScope() {
    return new TransitionScopeMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final ScopeImplMapper provideScopeImpl() {
    return new ScopeImplMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final EnterExitMapper provideEnterExit() {
    return new EnterExitMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final WidthMapper provideWidth() {
    return new WidthMapper();
  }

  /**
   * ProbeInput and ConstantsHolder further down are o-package types built with the same
   * no-argument pattern.
   */
  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final ProbeInput provideProbe() {
    return new ProbeInput();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final MeasureTypeMapper provideMeasureType() {
    return new MeasureTypeMapper();
  }

  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final ConstantsHolder provideConstants() {
    return new ConstantsHolder();
  }

  /**
   * A new type is added by writing one more method in this form: the annotation, no parameters,
   * and a return of a new instance.
   */
  @ActionMenuItemView$ActionMenuItemForwardingListener
  public final VelocityMapper provideVelocity() {
    return new VelocityMapper();
  }
}
