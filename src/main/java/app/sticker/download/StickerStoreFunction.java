package app.sticker.download;

import c.c.c.c0.u;
import c.c.c.j_2;
import c.c.c.p;
import c.c.c.w;

import app.di.data.EmptyOnErrorFunction;
import app.di.data.StickerMapper;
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

/**
 * Reads data.json from an extracted folder and stores the parsed pack through the repository.
 */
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
      StickerPackRepository repository = (StickerPackRepository) dependencies.repository;
      if ((StickerMapper) repository.mapper == null) {
        throw null;
      }
      File folder = new File(extractedPath);
      // A path that is not a directory is rejected before any file is read.
      if (!folder.isDirectory()) {
        throw new IllegalArgumentException("Folder not found");
      }
      File[] files = folder.listFiles();
      // listFiles returns null only when the folder cannot be listed; that case is rejected here.
      if (files == null) {
        throw new IllegalArgumentException("Folder can not be empty");
      }
      String dataPath = extractedPath + "/data.json";
      j_2 gson = new j_2();
      reader = new FileReader(dataPath);
      Class responseClass = StickerPackResponse.class;
      c.c.c.e0.a_2 jsonReader = new c.c.c.e0.a_2(reader);
      jsonReader.e = gson.g;
      // Parsed leniently; an empty document yields null
      boolean wasLenient = jsonReader.i();
      // Leniency is forced only while parsing and restored in the finally block.
      jsonReader.e = true;
      boolean isEmpty = true;
      try {
        jsonReader.s();
        isEmpty = false;
        response = gson.a(new c.c.c.d0.a_2(StickerPackResponse.class)).a(jsonReader);
      } catch (EOFException e) {
        // End of input before any token means an empty document, so response stays null; end of
        // input mid-document is an error.
        if (!isEmpty) {
          throw new w(e);
        }
      } catch (IllegalStateException e) {
        throw new w(e);
      } catch (IOException e) {
        throw new w(e);
      } catch (AssertionError e) {
        throw new AssertionError("AssertionError (GSON 2.8.5): " + e.getMessage(), e);
      } finally {
        jsonReader.e = wasLenient;
      }
      if (response != null) {
        try {
          // Trailing content after the first value makes the whole file invalid.
          if (jsonReader.s() != c.c.c.e0.b_2.END_DOCUMENT) {
            throw new p("JSON document was not fully consumed.");
          }
        } catch (c.c.c.e0.d_2 e) {
          throw new w(e);
        } catch (IOException e) {
          throw new p(e);
        }
      }
      Class wrapperClass = u.a.get(StickerPackResponse.class);
      // Primitive wrapper lookup mirrors Gson's cast; for this class it falls back to the response
      // class.
      Single single = Single.just((wrapperClass != null ? wrapperClass : responseClass).cast(response));
      Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(fromJsonTo<S\u2026lePath/$DATA_FILE_NAME\"))");
      // Storage failures are converted by EmptyOnErrorFunction before reaching the outer mapper.
      Single stored = single.flatMap(new StickerPackInserter(repository)).onErrorResumeNext(EmptyOnErrorFunction.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(stored, "stickerMapper.getSticker\u2026e.FailedStoreException) }");
      return stored;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } finally {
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
