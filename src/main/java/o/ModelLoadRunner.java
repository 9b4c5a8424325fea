/*
 * Looks for a disk-cached copy of a resource and starts loading it. It walks each model paired
 * with each registered resource class, building a cache key for each pair. On a cache hit, it
 * tries that file's model loaders in order until one whose data class has a load path begins
 * loading. Results go back to the callback tagged RESOURCE_DISK_CACHE. The index fields persist
 * across startNext calls, so a later call resumes where the previous one stopped.
 */
package o;

import java.io.File;
import java.util.List;

final class ModelLoadRunner implements DataRunner, DataProducer.DataCallback<Object> {
   private final EngineCallback callback;
   private File cacheFile;
   /**
    * Starts at -1 so the first pre-increment in startNext lands on class 0.
    */
   private int dataClassIndex = -1;
   /**
    * Volatile because cancel may read it from another thread while startNext reassigns it.
    */
   private volatile ModelLoader.DataFetcher<?> fetcher;
   private final DecodeHelper<?> helper;
   private LoadModel currentModel;
   private LoadRequest loadRequest;
   private int loaderIndex;
   private int modelIndex;
   private List<ModelLoader<File, ?>> modelLoaders;

   ModelLoadRunner(DecodeHelper<?> helper, EngineCallback callback) {
      this.helper = helper;
      this.callback = callback;
   }

   public final void cancel() {
      // Reads the field once into a local, so a concurrent reassignment cannot null it between the
      // check and the call.
      ModelLoader.DataFetcher<?> currentFetcher = this.fetcher;
      if (currentFetcher != null) {
         currentFetcher.loadData.cancel();
      }

   }

   /**
    * Relies on currentModel, fetcher and loadRequest still holding what the last successful
    * startNext set.
    */
   public final void onDataReady(Object data) {
      this.callback.onResourceReady(this.currentModel, data, this.fetcher.loadData, DataSource.RESOURCE_DISK_CACHE, this.loadRequest);
   }

   public final void onLoadFailed(Exception exception) {
      this.callback.onLoadFailed(this.loadRequest, exception, this.fetcher.loadData, DataSource.RESOURCE_DISK_CACHE);
   }

   /**
    * Returns true when a fetch has started. It returns false on empty models, on no resource
    * classes when the transcode target is File, or when every model/class pair is exhausted.
    */
   public final boolean startNext() {
      try {
         List<LoadModel> models = this.helper.getModels();
         if (models.isEmpty()) {
            return false;
         }

         DecodeHelper<?> decodeHelper = this.helper;
         List resourceClasses = decodeHelper.context.registry.getRegisteredResourceClasses(decodeHelper.model.getClass(), decodeHelper.resourceClass, decodeHelper.transcodeClass);
         if (resourceClasses.isEmpty()) {
            // Having no load path at all is an error unless the caller only wants the cached File
            // itself.
            if (!File.class.equals(this.helper.transcodeClass)) {
               throw new IllegalStateException("Failed to find any load path from " + this.helper.model.getClass() + " to " + this.helper.transcodeClass);
            }
            return false;
         }

         while (true) {
            // While loaders remain for the last cache hit, they are tried before any new key is
            // built.
            if (this.modelLoaders != null && this.loaderIndex < this.modelLoaders.size()) {
               this.fetcher = null;
               boolean started = false;
               while (!started && this.loaderIndex < this.modelLoaders.size()) {
                  // The post-increment means a returned-false call leaves loaderIndex at the list
                  // end, so the next call falls through to the next key.
                  this.fetcher = this.modelLoaders.get(this.loaderIndex++).buildLoadData(this.cacheFile, this.helper.width, this.helper.height, this.helper.options);
                  if (this.fetcher != null && this.helper.hasLoadPath(this.fetcher.loadData.dataClass())) {
                     this.fetcher.loadData.loadData(this.helper.priority, this);
                     started = true;
                  }
               }
               // May return false even after a cache hit, when no loader could handle the file.
               return started;
            }

            // Advance to the next resource class, wrapping to the next model when exhausted.
            if (++this.dataClassIndex >= resourceClasses.size()) {
               if (++this.modelIndex >= models.size()) {
                  return false;
               }
               this.dataClassIndex = 0;
            }

            // Example with 2 models and 3 classes: pairs are visited as (0,0), (0,1), (0,2),
            // (1,0), (1,1), (1,2), then modelIndex reaches 2 and the method returns false.
            LoadModel model = models.get(this.modelIndex);
            Class resourceClass = (Class)resourceClasses.get(this.dataClassIndex);
            ResourceTransformation transformation = this.helper.getTransformation(resourceClass);
            this.loadRequest = new LoadRequest(this.helper.context.arrayPool, model, this.helper.signature, this.helper.width, this.helper.height, transformation, resourceClass, this.helper.options);
            // A cache miss leaves the exhausted modelLoaders in place, so the loop moves on to the
            // next pair.
            File file = this.helper.diskCacheProvider.getDiskCache().get(this.loadRequest);
            this.cacheFile = file;
            if (file != null) {
               this.currentModel = model;
               this.modelLoaders = this.helper.context.registry.getModelLoaders(file);
               this.loaderIndex = 0;
            }
         }
      } catch (Throwable e) {
         throw e;
      }
   }
}
