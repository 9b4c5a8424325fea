package o;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import mobile.banking.viewmodel.ChatPodViewModel;

/**
 * For its caller (PodInboxListActivity: new ViewModelProvider(this, factory)
 * .get(ChatPodViewModel.class)): makes the chat screens' ChatPodViewModel with the application and the
 * service holder whose headers its POD token call sends.
 */
public final class ChatPodViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final BaseServiceHolder holder;

    public ChatPodViewModelFactory(Application application, BaseServiceHolder holder) {
        this.application = application;
        this.holder = holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(ChatPodViewModel.class)) {
            return (T) new ChatPodViewModel(application, holder);
        }
        throw new IllegalArgumentException("Unknown view model class: " + modelClass.getName());
    }
}
