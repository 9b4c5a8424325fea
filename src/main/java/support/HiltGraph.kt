package support

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import com.google.gson.GsonBuilder
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import mobile.banking.database.AppDatabase
import mobile.banking.rest.interceptor.RefreshTokenRetrofitInterceptor
import mobile.banking.rest.service.apiService.BrokerApiService
import mobile.banking.rest.service.apiService.PromissoryApiService
import mobile.banking.viewmodel.PromissoryViewModel
import mobile.banking.rest.service.apiService.ChakadBaseApiService
import mobile.banking.rest.service.apiService.DigitalChequeCashingApiService
import mobile.banking.rest.service.apiService.DigitalChequeIssueApiService
import mobile.banking.rest.service.apiService.DigitalChequeRevokeApiService
import mobile.banking.rest.service.apiService.DigitalChequeSatchelApiService
import mobile.banking.rest.service.apiService.PichakChequeConfirmApiService
import mobile.banking.rest.service.apiService.PostLoginApiService
import mobile.banking.data.invoice.deposit.api.abstraction.DepositInvoiceApiService
import mobile.banking.presentation.invoice.deposit.invoicelist.DepositInvoiceListViewModel
import mobile.banking.rest.service.apiService.ChargeApiService
import mobile.banking.viewmodel.BrokerViewModel
import mobile.banking.viewmodel.TransferChainViewModel
import mobile.banking.rest.service.apiService.TransferChainApiService
import o.TransferChainHolder
import mobile.banking.viewmodel.ChargeViewModel
import mobile.banking.viewmodel.MainReportViewModel
import mobile.banking.viewmodel.DigitalChequeCashingViewModel
import mobile.banking.viewmodel.DigitalChequeIssueReportViewModel
import mobile.banking.viewmodel.DigitalChequeIssueViewModel
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel
import mobile.banking.viewmodel.DigitalChequeSatchelViewModel
import mobile.banking.viewmodel.DigitalReportViewModel
import mobile.banking.viewmodel.InquiryBailViewModel
import mobile.banking.viewmodel.InquirySayadIDAndSeriesSerialChequeViewModel
import mobile.banking.viewmodel.ReportDetailsViewModel
import mobile.banking.viewmodel.SayadConfirmReportViewModel
import mobile.banking.viewmodel.SayadGivebackReportViewModel
import mobile.banking.viewmodel.SayadRegisterReportViewModel
import mobile.banking.viewmodel.SayadTransferReportViewModel
import o.AppServiceDelegate
import o.CardKeyDataSource
import o.ChequeConfirmSource
import o.ChequeReceiverDao
import o.ChequeRegisterDao
import o.ChequeRepository
import o.ChequeSignerDao
import o.DaoEntryPoint
import o.DepositRequest
import o.DigitalChequeIssueRepository
import o.DigitalChequeRepository
import o.DigitalChequeSatchelHolder
import o.HorizontalDragAwaiter
import o.PointerDirectionState
import o.TokenDataSource
import mobile.banking.data.transfer.card.api.abstraction.todeposit.CardToDepositTransferWebService
import mobile.banking.data.transfer.card.api.abstraction.tocard.CardToCardTransferWebService
import mobile.banking.data.transfer.card.api.abstraction.tosheba.CardToIbanTransferWebService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's Hilt graph: the source holds the Hilt_ screen bases and the view models' @Inject
 * constructors but none of Hilt's generated code (no @HiltAndroidApp application, no component). The application
 * (MobileBankApplication) hands this object out as its singleton component; hilt-android's own managers reach the
 * other components from it through their entry points: ActivityRetainedComponentManager the retained component,
 * ActivityComponentManager (the screens' Hilt_ bases) the activity component, FragmentComponentManager and
 * ViewComponentManager the fragment and view components, DefaultViewModelFactories/HiltViewModelFactory the
 * view-model component, whose map builds each view model with its constructor's dependencies.
 *
 * Singleton bindings: the API services on one Retrofit against the bank (bank.url; lenient Gson, the refresh-token
 * interceptor, 120 s timeouts, as mobile.banking.di.ApiModule provides them) and the Room database of
 * mobile.banking.data.common.di.DatabaseModule with its DAOs (DaoEntryPoint).
 */
class HiltGraph(private val application: Application) : GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, DaoEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor(RefreshTokenRetrofitInterceptor())
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
        Retrofit.Builder()
            .baseUrl(System.getProperty("bank.url", "https://api.bank.example:443/MobileBankingServer/"))
            .callFactory(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
    }

    private val services = ConcurrentHashMap<Class<*>, Any>()

    /** The API service of the given interface, one per interface. */
    fun <T : Any> api(type: Class<T>): T = type.cast(services.getOrPut(type) { retrofit.create(type) })

    val database: AppDatabase by lazy {
        Room.databaseBuilder(application, AppDatabase::class.java, "mobileBanking.db")
            .allowMainThreadQueries()
            .build()
    }

    override fun chequeReceiverDao(): ChequeReceiverDao = database.chequeReceiverDao()

    /** No @DisableFragmentGetContextFix binding: the Hilt fragments (o.HiltFragmentBase) keep Hilt's default. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    override fun chequeRegisterDao(): ChequeRegisterDao = database.chequeRegisterDao()

    override fun chequeSignerDao(): ChequeSignerDao = database.chequeSignerDao()

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this

        override fun build(): ActivityRetainedComponent = RetainedGraph()
    }

    /** The activity-retained component: lives in the screen's retained view model, outlasting rotations. */
    inner class RetainedGraph : ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        private val lifecycle = RetainedLifecycleImpl()

        override fun getActivityRetainedLifecycle(): RetainedLifecycleImpl = lifecycle

        override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
            private var activity: Activity? = null

            override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }

            override fun build(): ActivityComponent = ActivityGraph(checkNotNull(activity))
        }
    }

    /**
     * The activity component: the injector of each Hilt screen (their Hilt_ bases cast it to their injector; the
     * screens have no injected fields) and the source of the view-model factories of the screen and its fragments.
     */
    inner class ActivityGraph(val activity: Activity) : ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
        ChangeMobileNumberActivity_GeneratedInjector, ChequeAgentActivityInjector, DigitalCertificateActivityInjector,
        DigitalChequeBookActivityInjector, InjectorComponent,
        internal.DigitalChequeIssueReportListActivity_GeneratedInjector, DigitalChequeRevokeInjector,
        DigitalChequeSatchelActivityInjector, DigitalReportListActivityInjector,
        InquirySayadIDAndSeriesSerialActivity_GeneratedInjector, support.GeneratedComponent, o.GeneratedComponent,
        FromDigitalTransferActivityInjector, ActivityInjector {

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(hiltViewModelKeys, viewModelComponentBuilder())

        override fun getViewModelKeys(): Set<String> = hiltViewModelKeys

        override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = viewModelComponentBuilder()

        override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
            private var fragment: Fragment? = null

            override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }

            override fun build(): FragmentComponent = FragmentGraph(checkNotNull(fragment))
        }

        override fun viewComponentBuilder(): ViewComponentBuilder = object : ViewComponentBuilder {
            override fun view(view: View): ViewComponentBuilder = this

            override fun build(): ViewComponent = ViewGraph()
        }
    }

    /** The fragment component: the view-model factory of a Hilt fragment and the views inside it. */
    inner class FragmentGraph(val fragment: Fragment) : FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(hiltViewModelKeys, viewModelComponentBuilder())

        override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder =
            object : ViewWithFragmentComponentBuilder {
                override fun view(view: View): ViewWithFragmentComponentBuilder = this

                override fun build(): ViewWithFragmentComponent = ViewGraph()
            }
    }

    /** The view component (the app's views have no injected members). */
    inner class ViewGraph : ViewComponent, ViewWithFragmentComponent, GeneratedComponent

    private fun viewModelComponentBuilder(): ViewModelComponentBuilder = object : ViewModelComponentBuilder {
        private var handle: SavedStateHandle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { this.handle = handle }

        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        override fun build(): ViewModelComponent = ViewModelGraph(checkNotNull(handle))
    }

    /** The view-model component: each view model of the screens, built with its constructor's dependencies. */
    inner class ViewModelGraph(val savedStateHandle: SavedStateHandle) : ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

        override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> =
            viewModelMakers.mapValues { (_, make) -> Provider { make(this) } }

        override fun getHiltViewModelAssistedMap(): Map<String, Any> = emptyMap()

        val graph: HiltGraph get() = this@HiltGraph
    }

    private val hiltViewModelKeys: Set<String> get() = viewModelMakers.keys

    /**
     * The view-model factory of the screens whose Hilt_ base the source lacks (they name GeneralActivity as their
     * base, as the @AndroidEntryPoint screens do before Hilt's transform): hilt-android's HiltViewModelFactory over
     * this graph, the screen's own factory for the rest.
     */
    fun viewModelFactory(own: ViewModelProvider.Factory): ViewModelProvider.Factory =
        HiltViewModelFactory(hiltViewModelKeys, own, viewModelComponentBuilder())

    companion object {
        private const val TIMEOUT_SECONDS = 2L * 60

        /** The graph of the running application (MobileBankApplication's component). */
        @JvmStatic
        fun of(application: Application): HiltGraph =
            (application as GeneratedComponentManager<*>).generatedComponent() as HiltGraph

        /** The view models by class name, each with the dependencies its @Inject constructor names. */
        private val viewModelMakers: Map<String, ViewModelGraph.() -> ViewModel> = mapOf(
            maker<InquiryBailViewModel> { InquiryBailViewModel(InquiryRepository(graph.api(PostLoginApiService::class.java)), graph.application) },
            maker<TransferChainViewModel> { TransferChainViewModel(graph.application, TransferChainHolder(graph.api(TransferChainApiService::class.java))) },
            maker<PromissoryViewModel> { PromissoryViewModel(graph.application, o.PointerSlopHandler(graph.api(PromissoryApiService::class.java))) },
            maker<mobile.banking.viewmodel.DigitalCertificateViewModel> { mobile.banking.viewmodel.DigitalCertificateViewModel(graph.application, o.DepositServiceProvider(graph.api(mobile.banking.rest.service.apiService.DigitalCertificateApiService::class.java))) },
            maker<mobile.banking.viewmodel.AuthenticationViewModel> { mobile.banking.viewmodel.AuthenticationViewModel(graph.application, o.PostLoginServiceHolder(graph.api(mobile.banking.rest.service.apiService.DigitalSignAuthenticationPostLoginApiService::class.java))) },
            maker<mobile.banking.viewmodel.DepositCloseViewModel> { mobile.banking.viewmodel.DepositCloseViewModel(DepositRepository(graph.api(mobile.banking.rest.service.apiService.DepositOfflineCloseApiService::class.java)), graph.application) },
            maker<mobile.banking.viewmodel.ChangePinCardViewModel> { mobile.banking.viewmodel.ChangePinCardViewModel(ChangePinCardServiceHolder(graph.api(mobile.banking.rest.service.apiService.ChangePinCardApiService::class.java)), o.CardListRepository(graph.api(mobile.banking.rest.service.apiService.CardListOtpApiService::class.java)), graph.application) },
            maker<mobile.banking.viewmodel.InquiryBouncedChequesViewModel> { mobile.banking.viewmodel.InquiryBouncedChequesViewModel(o.HorizontalPointerSlopHandler(graph.api(mobile.banking.rest.service.apiService.InquiryBouncedChequesApiService::class.java)), graph.application) },
            maker<mobile.banking.viewmodel.SamatViewModel> { mobile.banking.viewmodel.SamatViewModel(graph.application, o.SamatSource(graph.api(mobile.banking.rest.service.apiService.SamatApiService::class.java))) },
            maker<BrokerViewModel> { BrokerViewModel(graph.application, BrokerServiceHolder(graph.api(BrokerApiService::class.java))) },
            maker<mobile.banking.viewmodel.KeyValueViewModel> {
                mobile.banking.viewmodel.KeyValueViewModel(graph.application, o.HtmlServiceHolder(graph.api(mobile.banking.rest.service.apiService.HtmlApiService::class.java)))
            },
            maker<DigitalChequeCashingViewModel> {
                DigitalChequeCashingViewModel(graph.application, DigitalChequeRepository(graph.api(DigitalChequeCashingApiService::class.java)), graph.chakad())
            },
            maker<DigitalChequeIssueViewModel> { DigitalChequeIssueViewModel(graph.application, graph.chequeIssue(), graph.chakad()) },
            maker<DigitalChequeIssueReportViewModel> { DigitalChequeIssueReportViewModel(graph.application, graph.chequeIssue()) },
            maker<DigitalChequeRevokeViewModel> {
                DigitalChequeRevokeViewModel(graph.application, ChequeRepository(graph.api(DigitalChequeRevokeApiService::class.java)), graph.chakad())
            },
            maker<mobile.banking.viewmodel.DigitalChequeViewModel> {
                mobile.banking.viewmodel.DigitalChequeViewModel(o.BankingRepository(graph.api(mobile.banking.rest.service.apiService.DigitalChequeApiService::class.java)), graph.application)
            },
            maker<DigitalChequeSatchelViewModel> {
                DigitalChequeSatchelViewModel(graph.application, DigitalChequeSatchelHolder(graph.api(DigitalChequeSatchelApiService::class.java)))
            },
            maker<ReportDetailsViewModel> { ReportDetailsViewModel(graph.application, PointerDirectionState(graph.database.sayadChequeRepository())) },
            maker<DigitalReportViewModel> { DigitalReportViewModel(graph.application, PointerDirectionState(graph.database.sayadChequeRepository())) },
            maker<SayadConfirmReportViewModel> {
                SayadConfirmReportViewModel(graph.application, ChequeConfirmSource(graph.api(PichakChequeConfirmApiService::class.java), graph.database.pichakChequeConfirmDao()))
            },
            maker<mobile.banking.viewmodel.ChangePhoneNumberViewModel> {
                mobile.banking.viewmodel.ChangePhoneNumberViewModel(ChangeMobileNumberServiceHolder(graph.api(mobile.banking.rest.service.apiService.ChangeMobileNumberApiService::class.java)), graph.application)
            },
            maker<mobile.banking.viewmodel.PichakChequeConfirmViewModel> {
                mobile.banking.viewmodel.PichakChequeConfirmViewModel(ChequeConfirmSource(graph.api(PichakChequeConfirmApiService::class.java), graph.database.pichakChequeConfirmDao()), graph.application)
            },
            maker<InquirySayadIDAndSeriesSerialChequeViewModel> {
                InquirySayadIDAndSeriesSerialChequeViewModel(graph.application, ChequeConfirmSource(graph.api(PichakChequeConfirmApiService::class.java), graph.database.pichakChequeConfirmDao()))
            },
            // ApiModule puts ChargeApiService on its card client, whose CardInterceptor the source does not hold: the bank's client
            maker<ChargeViewModel> { ChargeViewModel(graph.application, ChargeServiceHolder(graph.api(ChargeApiService::class.java))) },
            maker<MainReportViewModel> { MainReportViewModel(graph.application, HorizontalDragAwaiter(graph.database.customerChequeDao())) },
            maker<DepositInvoiceListViewModel> {
                DepositInvoiceListViewModel(graph.application, DepositApiHolder(graph.api(DepositInvoiceApiService::class.java)), savedStateHandle)
            },
            maker<mobile.banking.viewmodel.DepositInvoiceCommentViewModel> {
                mobile.banking.viewmodel.DepositInvoiceCommentViewModel(DepositApiHolder(graph.api(DepositInvoiceApiService::class.java)), graph.application)
            },
            maker<SayadGivebackReportViewModel> { SayadGivebackReportViewModel(graph.application, TokenDataSource(graph.application)) },
            maker<SayadRegisterReportViewModel> { SayadRegisterReportViewModel(graph.application, CardKeyDataSource(graph.application)) },
            maker<SayadTransferReportViewModel> { SayadTransferReportViewModel(graph.application, AppServiceDelegate(graph.application)) },
            maker<mobile.banking.viewmodel.BillViewModel> { mobile.banking.viewmodel.BillViewModel(graph.application, BillServiceHolder(graph.api(mobile.banking.rest.service.apiService.BillApiService::class.java))) },
            maker<mobile.banking.viewmodel.BillPaymentHarimOtpViewModel> { mobile.banking.viewmodel.BillPaymentHarimOtpViewModel(graph.application, CardPaymentServiceHolder(graph.api(mobile.banking.rest.service.apiService.CardPaymentApiService::class.java))) },
            maker<mobile.banking.viewmodel.FromDigitalInquiryViewModel> {
                mobile.banking.viewmodel.FromDigitalInquiryViewModel(o.ApiServiceHolder(graph.api(mobile.banking.rest.service.apiService.DigitalApiService::class.java)), graph.application)
            },
            maker<mobile.banking.viewmodel.FromDigitalConfirmViewModel> {
                mobile.banking.viewmodel.FromDigitalConfirmViewModel(o.ApiServiceHolder(graph.api(mobile.banking.rest.service.apiService.DigitalApiService::class.java)), PointerDirectionState(graph.database.sayadChequeRepository()), graph.application)
            },
            maker<mobile.banking.viewmodel.ChequeAgentViewModel> {
                mobile.banking.viewmodel.ChequeAgentViewModel(graph.application, ApiHolder(graph.api(mobile.banking.rest.service.apiService.ChequeAgentApiService::class.java)))
            },
            maker<mobile.banking.presentation.card.common.ChooseSourceCardViewModel> {
                val cards = graph.sourceCards()
                val hub = o.CardRepositoryImpl(graph.api(mobile.banking.data.card.shaparak.api.abstraction.ShaparakWebService::class.java))
                val io = mobile.banking.data.common.di.coroutine.CoroutineDispatchersModule.provideIoDispatcher()
                val steps = o.SourceCardInteractors(cards, o.SourceCardAddUseCase(hub, cards, o.SourceCardLoader(cards), io), CardUpdateUseCase(hub, io), o.ProvisioningClient(hub, o.SourceCardLoader(cards)), hub, io)
                mobile.banking.presentation.card.common.ChooseSourceCardViewModel(graph.application, o.CardDataSource(cards, io), o.CardRepositoryHolder(cards, io), steps,
                    steps.addCard, steps.reactivation, steps.provisioning, savedStateHandle)
            },
            maker<mobile.banking.presentation.card.source.add.ui.InsertNewCardFormRouteViewModel> {
                val hub = graph.api(mobile.banking.data.card.shaparak.api.abstraction.ShaparakWebService::class.java)
                mobile.banking.presentation.card.source.add.ui.InsertNewCardFormRouteViewModel(graph.application,
                    InquireCardNameUseCase(graph.api(mobile.banking.data.card.source.add.inquiryname.api.abstraction.SourceCardNameWebService::class.java)),
                    AddSourceCardUseCase(graph.api(mobile.banking.data.card.common.api.abstraction.SourceCardWebService::class.java), graph.sourceCards()),
                    SourceCardNavigator(), CardRegistrationUseCase(hub), SubmitCardUseCase(hub, graph.sourceCards()))
            },
            maker<mobile.banking.presentation.card.source.edit.ui.EditCardViewModel> {
                val cards = graph.sourceCards()
                val hub = graph.api(mobile.banking.data.card.shaparak.api.abstraction.ShaparakWebService::class.java)
                mobile.banking.presentation.card.source.edit.ui.EditCardViewModel(graph.application, SaveSourceCardUseCase(cards),
                    UpdateSourceCardUseCase(cards), RegisterCardUseCase(hub), SourceCardInfoUseCase(hub, cards), ReactivateCardUseCase(hub), SubmitSourceCardUseCase(cards))
            },
            maker<mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel> {
                mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel(graph.application, graph.cardTransfer())
            },
            maker<mobile.banking.presentation.transfer.card.ui.confirm.CardTransferConfirmViewModel> {
                mobile.banking.presentation.transfer.card.ui.confirm.CardTransferConfirmViewModel(graph.application, savedStateHandle, CardTransferUseCases(graph.cardTransfer(),
                    graph.api(CardToCardTransferWebService::class.java), graph.api(CardToDepositTransferWebService::class.java),
                    graph.api(CardToIbanTransferWebService::class.java), graph.api(mobile.banking.data.transfer.card.api.abstraction.common.HarimOtpWebService::class.java)))
            },
            maker<mobile.banking.presentation.transfer.deposit.ui.inquiry.DepositTransferInquiryViewModel> {
                mobile.banking.presentation.transfer.deposit.ui.inquiry.DepositTransferInquiryViewModel(graph.application, savedStateHandle, DepositTransferUseCases(graph.depositTransfers()))
            },
            maker<mobile.banking.presentation.transfer.deposit.ui.confirm.DepositTransferConfirmViewModel> {
                mobile.banking.presentation.transfer.deposit.ui.confirm.DepositTransferConfirmViewModel(graph.application, graph.depositTransfers())
            },
            maker<mobile.banking.compose.screens.diba.ui.DibaViewModel> { mobile.banking.compose.screens.diba.ui.DibaViewModel(o.SuspendingReader(graph.api(mobile.banking.data.diba.api.abstraction.DibaWebService::class.java)), graph.application) },
            maker<mobile.banking.compose.screens.afterLoginUpdate.ui.NewFeaturesViewModel> { mobile.banking.compose.screens.afterLoginUpdate.ui.NewFeaturesViewModel(graph.application, o.NewFeaturesSource(graph.api(mobile.banking.rest.service.apiService.NewFeaturesApiService::class.java))) },
            maker<mobile.banking.compose.screens.afterLoginUpdate.ui.UpdateAfterLoginInformationViewModel> { mobile.banking.compose.screens.afterLoginUpdate.ui.UpdateAfterLoginInformationViewModel(graph.application) },
            maker<mobile.banking.presentation.invoice.deposit.inputform.ui.DepositInvoiceInputFormViewModel> {
                mobile.banking.presentation.invoice.deposit.inputform.ui.DepositInvoiceInputFormViewModel(graph.application, shared.DepositInvoiceUseCase(DepositApiHolder(graph.api(DepositInvoiceApiService::class.java))))
            },
        )

        private inline fun <reified T : ViewModel> maker(noinline make: ViewModelGraph.() -> T): Pair<String, ViewModelGraph.() -> ViewModel> =
            T::class.java.name to make
    }

    /** The deposit transfers at the bank (their services of each kind and the second factor), with the deposit service's headers. */
    fun depositTransfers(): DepositTransferRepository = DepositTransferRepository(
        api(mobile.banking.data.transfer.deposit.api.abstraction.todeposit.DepositToDepositTransferWebService::class.java),
        api(mobile.banking.data.transfer.deposit.api.abstraction.todigital.DepositToDigitalTransferWebService::class.java),
        api(mobile.banking.data.transfer.deposit.api.abstraction.tosheba.PayaTransferWebService::class.java),
        api(mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatnaTransferWebService::class.java),
        api(mobile.banking.data.transfer.deposit.api.abstraction.tosheba.PolTransferWebService::class.java),
        api(mobile.banking.data.transfer.deposit.api.abstraction.todeposit.SatchelDepositToDepositWebService::class.java),
        api(mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatchelPayaTransferWebService::class.java),
        api(mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatchelSatnaTransferWebService::class.java),
        api(mobile.banking.data.transfer.deposit.api.abstraction.common.DepositTransferOTPWebService::class.java),
    ) {
        object : o.RequestHeaderProvider() {
            override fun getServiceCallType(): o.AppDispatchers = o.AppDispatchers.depositService
        }.buildHeaders()
    }

    private fun chakad(): DepositRequest = DepositRequest(api(ChakadBaseApiService::class.java))

    private fun chequeIssue(): DigitalChequeIssueRepository =
        DigitalChequeIssueRepository(api(DigitalChequeIssueApiService::class.java), database.digitalChequeIssueDao())

    /** The card transfer's inquiry of a destination at the bank. */
    private fun cardTransfer(): CardTransferInteractor = CardTransferInteractor(sourceCards(), api(CardToCardTransferWebService::class.java),
        api(CardToDepositTransferWebService::class.java), api(CardToIbanTransferWebService::class.java))

    /** The customer's source cards: the bank's notebook and the cards kept on the device (the source card picker's). */
    private fun sourceCards(): o.SourceCardRepository = o.SourceCardNotebookRepository(
        api(mobile.banking.data.card.common.api.abstraction.SourceCardWebService::class.java),
        api(mobile.banking.data.card.shaparak.api.abstraction.ShaparakWebService::class.java), database.cardCacheDao(),
        mobile.banking.data.common.di.coroutine.CoroutineDispatchersModule.provideIoDispatcher())
}
