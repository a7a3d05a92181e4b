/*
 * Storage step of the download chain. It takes the folder that a pack was extracted to, reads its
 * data.json into a StickerPackResponse with Gson, and returns a Single that inserts the parsed
 * pack through the repository. Parsing is lenient, an empty file gives null, and any content after
 * the first value rejects the file. The file reader is opened inside the try and closed in
 * finally, and exceptions leave through rethrow without being wrapped.
 */
package app.sticker.download;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import app.di.data.EmptyOnErrorFunction;
import app.di.data.StickerPackInserter;
import app.di.data.StickerPackRepository;

import com.pribetix.sticker.android.platform.response.StickerPackResponse;

import java.io.EOFException;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class StickerStoreFunction<T, R> implements Function {

  public final StickerDependencies dependencies;

  @Override
  public Object apply(Object obj) {
    FileReader reader = null;
    try {
      String extractedPath = (String) obj;
      Object response = null;
      if (extractedPath == null) {
        Intrinsics.checkNotNullParameter(extractedPath, "extractedPath");
        throw null;
      }
      // The repository's mapper must be set, or this step throws NullPointerException before the
      // folder is checked.
      StickerPackRepository repository = (StickerPackRepository) dependencies.repository;
      if (repository.mapper == null) {
        throw null;
      }
      File folder = new File(extractedPath);
      // A path that does not exist, or that names a plain file, fails here before any reading.
      if (!folder.isDirectory()) {
        throw new IllegalArgumentException("Folder not found");
      }
      File[] files = folder.listFiles();
      // listFiles returns null when the path cannot be listed; an empty folder returns an empty
      // array and passes this check.
      if (files == null) {
        throw new IllegalArgumentException("Folder can not be empty");
      }
      // For example, the path /x/pack gives /x/pack/data.json. If that file is missing, FileReader
      // throws FileNotFoundException, which leaves apply unchanged.
      String dataPath = extractedPath + "/data.json";
      Gson gson = new Gson();
      reader = new FileReader(dataPath);
      Class responseClass = StickerPackResponse.class;
      JsonReader jsonReader = gson.newJsonReader(reader);
      // Parsed leniently; an empty document yields null
      boolean wasLenient = jsonReader.isLenient();
      jsonReader.setLenient(true);
      // isEmpty stays true only when peek reaches end of input before any token. This is how an
      // empty file is told apart from a cut-off one.
      boolean isEmpty = true;
      try {
        jsonReader.peek();
        isEmpty = false;
        response = gson.getAdapter(TypeToken.get(StickerPackResponse.class)).read(jsonReader);
      } catch (EOFException e) {
        if (!isEmpty) {
          throw new JsonSyntaxException(e);
        }
      } catch (IllegalStateException e) {
        throw new JsonSyntaxException(e);
      } catch (IOException e) {
        throw new JsonSyntaxException(e);
      } catch (AssertionError e) {
        throw new AssertionError("AssertionError (GSON 2.8.5): " + e.getMessage(), e);
      } finally {
        // The reader's earlier leniency setting is restored whether parsing succeeded or threw.
        jsonReader.setLenient(wasLenient);
      }
      // This runs only when a value was read. Any further token, such as a second object, causes
      // the file to be rejected.
      if (response != null) {
        try {
          if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
            throw new JsonIOException("JSON document was not fully consumed.");
          }
        } catch (MalformedJsonException e) {
          throw new JsonSyntaxException(e);
        } catch (IOException e) {
          throw new JsonIOException(e);
        }
      }
      Class wrapperClass = Primitives.wrap(responseClass);
      // The primitive wrapper lookup mirrors Gson's cast; for this class it gives the response
      // class itself.
      Single single = Single.just(wrapperClass.cast(response));
      Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(fromJsonTo<S\u2026lePath/$DATA_FILE_NAME\"))");
      // Storage failures are converted by EmptyOnErrorFunction before reaching the outer mapper.
      Single stored = single.flatMap(new StickerPackInserter(repository)).onErrorResumeNext(EmptyOnErrorFunction.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(stored, "stickerMapper.getSticker\u2026e.FailedStoreException) }");
      return stored;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } finally {
      // The reader is closed on success and on failure. An IOException from close is thrown from
      // finally and replaces any exception already being thrown.
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {
          throw rethrow(e);
        }
      }
    }
  }

  public StickerStoreFunction(StickerDependencies dependencies) {
    this.dependencies = dependencies;
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
