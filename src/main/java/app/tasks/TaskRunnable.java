/*
 * Packs one of twenty-one kinds of deferred work into a single Runnable so it can be handed to an
 * executor or Handler. Each constructor records a numeric kind and two arguments, and run switches
 * on that kind, casts the two Object fields back to the types that constructor took, and carries
 * out that piece of work. The kinds cover ad-player callbacks, native ad view rendering, adapter
 * initialization from a JSON config, copying a stream into a file descriptor, app set ID storage,
 * running JavaScript in a WebView, task continuation and success delivery, and an extraction loop.
 * Instances share no state with each other; each run works only on its two arguments and the
 * objects reachable from them.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.internal.util.zzd;
import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.common.util.IOUtils;
import com.google.android.gms.internal.ads.zzaec;
import com.google.android.gms.internal.ads.zzaei;
import com.google.android.gms.internal.ads.zzajw;
import com.google.android.gms.internal.ads.zzbcb;
import com.google.android.gms.internal.ads.zzbcv;
import com.google.android.gms.internal.ads.zzht;
import com.google.android.gms.internal.consent_sdk.zzbe;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import appset.AppSetException;
import appset.AppSetIdStore;
import appsetid.AppSetIdResult;
import consent.ConsentFlow;
import extraction.ChunkTask;
import extraction.CleanupTask;
import extraction.CompletionHandler;
import extraction.CompletionTask;
import extraction.ExtractionException;
import extraction.ExtractionService;
import extraction.ExtractionTask;
import extraction.ExtractorLoop;
import extraction.MoveTask;
import extraction.PatchTask;
import extraction.SessionNotifier;
import extraction.SessionState;
import extraction.VerifyTask;
import logging.Logger;
import playback.ListenerRecord;
import statecalls.SessionUpdateCall;
import taskapi.ContinuationRunner;
import taskapi.PendingTask;
import taskapi.SuccessNotifier;
import taskapi.TaskCompletion;
import taskapi.TaskExecutionException;
import util.IntPair;
import webscript.JavascriptSupport;
import wrapping.IObjectWrapper;
import wrapping.ObjectWrapper;

/**
 * The casts in run are valid only because each constructor pairs its taskType with the exact
 * runtime types it stores, so a new constructor needs an unused number and a matching case.
 */
public final class TaskRunnable implements Runnable {
  /**
   * Chooses the case in run. Only the constructors set it, each to a value from 0 to 20, so the
   * default branch is reached only by kind 20.
   */
  public final int taskType;

  /**
   * Which argument lands in firstArg and which in secondArg differs by constructor. Most store the
   * task object in secondArg, but kinds 9 to 12, 17 and 18 store it in firstArg, so each case must
   * cast the fields in its own order.
   */
  public final Object firstArg;
  public final Object secondArg;

  public TaskRunnable(com.google.android.gms.internal.ads.d3_2 task, String id) {
    this.taskType = 0;
    this.secondArg = task;
    this.firstArg = id;
  }

  public TaskRunnable(zzbcv task, String id) {
    this.taskType = 1;
    this.secondArg = task;
    this.firstArg = id;
  }

  public TaskRunnable(RemoteTaskExecutor task, Runnable startListener) {
    this.taskType = 2;
    this.secondArg = task;
    this.firstArg = startListener;
  }

  public TaskRunnable(NativeViewAttacher task, NativeViewHolder viewHolder) {
    this.taskType = 3;
    this.secondArg = task;
    this.firstArg = viewHolder;
  }

  public TaskRunnable(NativeViewRenderer task, NativeViewHolder viewHolder) {
    this.taskType = 4;
    this.secondArg = task;
    this.firstArg = viewHolder;
  }

  public TaskRunnable(ConfigResponseHandler task, String signalsString) {
    this.taskType = 5;
    this.secondArg = task;
    this.firstArg = signalsString;
  }

  /**
   * Kind 6 hands ownership of both the stream and the descriptor to this runnable, because run
   * closes both when the copy ends.
   */
  public TaskRunnable(InputStream in, ParcelFileDescriptor parcelFileDescriptor) {
    this.taskType = 6;
    this.secondArg = in;
    this.firstArg = parcelFileDescriptor;
  }

  public TaskRunnable(AdMessageForwarder task, String message) {
    this.taskType = 7;
    this.secondArg = task;
    this.firstArg = message;
  }

  public TaskRunnable(AdMessageRelay task, String s) {
    this.taskType = 8;
    this.secondArg = task;
    this.firstArg = s;
  }

  /**
   * Kind 9 stores the listener record first and the audio configuration second, the reverse of the
   * constructors above.
   */
  public TaskRunnable(ListenerRecord task, zzht audioOutputConfiguration) {
    this.taskType = 9;
    this.firstArg = task;
    this.secondArg = audioOutputConfiguration;
  }

  public TaskRunnable(com.google.android.gms.internal.ads.tu tu, IOException ioe) {
    this.taskType = 10;
    this.firstArg = tu;
    this.secondArg = ioe;
  }

  public TaskRunnable(CallbackHolder task, PlaybackEvent event) {
    this.taskType = 11;
    this.firstArg = task;
    this.secondArg = event;
  }

  public TaskRunnable(com.google.android.gms.internal.ads.nv task, View rootView) {
    this.taskType = 12;
    this.firstArg = task;
    this.secondArg = rootView;
  }

  public TaskRunnable(com.google.android.gms.internal.ads.n00 target, Context context) {
    this.taskType = 13;
    this.secondArg = target;
    this.firstArg = context;
  }

  public TaskRunnable(AppSetIdStore task, TaskCompletion completion) {
    this.taskType = 14;
    this.secondArg = task;
    this.firstArg = completion;
  }

  public TaskRunnable(zzbe task, String script) {
    this.taskType = 15;
    this.secondArg = task;
    this.firstArg = script;
  }

  public TaskRunnable(com.google.android.gms.internal.consent_sdk.f_2 task, ConsentFlow.Listener pushListener) {
    this.taskType = 16;
    this.secondArg = task;
    this.firstArg = pushListener;
  }

  /**
   * Kind 17 applies the runner's continuation to task. It stores the runner first, matching the
   * casts in run.
   */
  public TaskRunnable(ContinuationRunner runner, PendingTask task) {
    this.taskType = 17;
    this.firstArg = runner;
    this.secondArg = task;
  }

  public TaskRunnable(SuccessNotifier notifier, PendingTask task) {
    this.taskType = 18;
    this.firstArg = notifier;
    this.secondArg = task;
  }

  public TaskRunnable(ExtractionService task, Bundle extras) {
    this.taskType = 19;
    this.secondArg = task;
    this.firstArg = extras;
  }

  public TaskRunnable(CompletionHandler task, CompletionTask completionTask) {
    this.taskType = 20;
    this.secondArg = task;
    this.firstArg = completionTask;
  }

  @Override
  public final void run() {
    // Every case ends in a return, so no case falls through into the next.
    switch (this.taskType) {
      case 0: {
        ((com.google.android.gms.internal.ads.d3_2) this.secondArg).a.p((String) this.firstArg);
        return;
      }
      case 1: {
        zzbcv adapter = (zzbcv) this.secondArg;
        String message = (String) this.firstArg;
        com.google.android.gms.internal.ads.q8 listener = adapter.g;
        // The exception is reported only when the adapter has a listener attached; without one,
        // the message is dropped.
        if (listener != null) {
          ((zzbcb) listener).h("exception", "what", "ExoPlayerAdapter exception", "extra", message);
            return;
        }
        return;
      }
      case 2: {
        RemoteTaskExecutor executor = (RemoteTaskExecutor) this.secondArg;
        Runnable startListener = (Runnable) this.firstArg;

        try {
          // runs locally when the remote side does not take the runnable
          if (!executor.service.runRemotely(new ObjectWrapper<>(startListener))) {
            startListener.run();
          }
        } catch (RemoteException unused) {
          // A RemoteException also falls back to running the listener here. The listener therefore
          // either goes to the remote side or runs locally, whichever way the call ends.
          startListener.run();
        }
        return;
      }
      case 3: {
        ((NativeViewAttacher) this.secondArg).attach((NativeViewHolder) this.firstArg);
        return;
      }
      case 4: {
        NativeViewRenderer renderer = (NativeViewRenderer) this.secondArg;
        NativeViewHolder nativeAd = (NativeViewHolder) this.firstArg;
        // Custom AdChoices placement is on when the config reports either a custom placement or a
        // custom container. Only then are the two asset names below searched for a host ViewGroup.
        boolean customPlacement = renderer.adChoicesConfig.hasCustomPlacement()
            || renderer.adChoicesConfig.hasCustomContainer();
        ViewGroup viewGroup = null;
        if (customPlacement) {
          String[] assetNames = new String[2];
          assetNames[0] = "1098";
          assetNames[1] = "3011";
          // The first name whose view exists and is a ViewGroup wins. If neither matches,
          // viewGroup stays null, and the icon later goes into the overlay frame instead of a
          // container.
          for (int i1 = 0; i1 < 2; i1++) {
            View assetView = nativeAd.findViewByAssetName(assetNames[i1]);
            if (assetView != null && (assetView instanceof ViewGroup)) {
              viewGroup = (ViewGroup) assetView;
              break;

            }

          }
        }
        boolean hasContainer = viewGroup != null;
        Context context1 = nativeAd.getContainerView().getContext();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        NativeAdAssets assets = renderer.assets;
        View adChoicesView = null;
        // The ready-made AdChoices view is read under the assets' lock and copied into a local, so
        // the steps that follow do not hold that lock.
        synchronized (assets) {
          if (assets.adChoicesView != null) {
            adChoicesView = assets.adChoicesView;
          }
        }
        if (adChoicesView != null) {
          zzaei adOptions = renderer.adOptions;
          // An existing view is repositioned only when no host container was found. Inside a
          // container, its own layout is left as it is.
          if (adOptions != null && !hasContainer) {
            NativeViewRenderer.applyPlacement(params, adOptions.e);
            adChoicesView.setLayoutParams(params);
          }
        } else if (renderer.assets.getAdChoicesInfo() instanceof AdChoicesInfo) {
          AdChoicesInfo image = (AdChoicesInfo) renderer.assets.getAdChoicesInfo();
          if (!hasContainer) {
            NativeViewRenderer.applyPlacement(params, image.placement);
          }
          adChoicesView = new zzaec(context1, image, params);
          adChoicesView.setContentDescription((CharSequence) AdsClient.instance.flags.get(Flags.adChoicesContentDescription));
        }
        if (adChoicesView != null) {
          // A View can have only one parent, and addView throws if the child already has one. The
          // view is therefore detached from any earlier parent first.
          if (adChoicesView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adChoicesView.getParent()).removeView(adChoicesView);
          }
          // In a host container, the icon replaces all existing children. Otherwise it is wrapped
          // in a full-size AdChoicesView and added to the overlay frame; if the holder has no
          // overlay frame, the wrapper is not attached anywhere.
          if (hasContainer) {
            viewGroup.removeAllViews();
            viewGroup.addView(adChoicesView);
          } else {
            AdChoicesView adChoicesFrame = new AdChoicesView(nativeAd.getContainerView().getContext());
            adChoicesFrame.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            adChoicesFrame.addView(adChoicesView);
            FrameLayout overlayFrame = nativeAd.getOverlayFrame();
            if (overlayFrame != null) {
              overlayFrame.addView(adChoicesFrame);
            }
          }
          // The view is registered with the holder under its AdChoices asset name in both
          // placements, container or overlay.
          nativeAd.registerView(nativeAd.getAdChoicesAssetName(), adChoicesView, true);
        }

        // The media asset names are tried in order, and the first one bound to a ViewGroup becomes
        // the media container. Running off the end resets viewGroup to null, which also discards
        // any AdChoices container found earlier, since the same variable is reused.
        String[] mediaAssetNames = com.google.android.gms.internal.ads.ob.o;
        int count = mediaAssetNames.length;
        int index = 0;
        while (true) {
          if (index >= count) {
            viewGroup = null;
            break;
          }
          View mediaView = nativeAd.findViewByAssetName(mediaAssetNames[index]);
          if (mediaView instanceof ViewGroup) {
            viewGroup = (ViewGroup) mediaView;
            break;

          }
          index++;
        }

        // The media view task is queued on the UI executor even when no container was found; in
        // that case it receives null.
        renderer.uiExecutor.execute(new MediaViewTask(renderer, viewGroup));
        if (viewGroup != null) {
          // When the container holds no video, its children are cleared and a static image takes
          // their place. When it does hold video, only a load callback on the media web view is
          // set, and only if that web view exists.
          if (!renderer.hasVideo(viewGroup)) {
            viewGroup.removeAllViews();

            Context context = null;

            View containerView = nativeAd.getContainerView();
            if (containerView != null) {
              context = containerView.getContext();
            }


            if (context != null) {
              IObjectWrapper imageWrapper = null;
              // The flag chooses the image source: the assets' main image when the flag is off,
              // the media content image when it is on. A missing source or a RemoteException ends
              // the step with the container left empty, because its children were already removed.
              if (!AdsClient.instance.flags.get(Flags.useMediaContentImage).booleanValue()) {
                com.google.android.gms.internal.ads.j0_2 mainImage = renderer.assets.getMainImage();
                if (mainImage != null) {
                  try {
                    imageWrapper = mainImage.A3();
                  } catch (RemoteException unused2) {
                    AdLog.warn("Could not get drawable from image");
                    return;
                  }
                } else {
                  return;
                }
              } else {
                com.google.android.gms.internal.ads.i0_2 mediaImage = renderer.mediaContent.get();
                if (mediaImage != null) {
                  try {
                    imageWrapper = mediaImage.h3();
                  } catch (RemoteException unused) {
                    AdLog.warn("Could not get main image drawable");
                    return;
                  }
                } else {
                  return;
                }
              }
              if (imageWrapper != null) {
                Drawable drawable = (Drawable) ObjectWrapper.unwrap(imageWrapper);
                if (drawable != null) {
                  ImageView imageView = new ImageView(context);
                  imageView.setImageDrawable(drawable);
                  IObjectWrapper scaleTypeWrapper = nativeAd.getMediaScaleType();
                  // The holder's scale type is used only when the holder supplies one and the
                  // scale-type flag is on. In every other case the image is centered inside the
                  // container.
                  if (scaleTypeWrapper != null) {
                    boolean useScaleType = AdsClient.instance.flags.get(Flags.useMediaScaleType);
                    if (useScaleType) {
                      imageView.setScaleType((ImageView.ScaleType) ObjectWrapper.unwrap(scaleTypeWrapper));
                      imageView.setLayoutParams(new FrameLayout.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                      viewGroup.addView(imageView);
                      return;
                    }
                  }
                  imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                  imageView.setLayoutParams(new FrameLayout.LayoutParams(
                      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                  viewGroup.addView(imageView);
                  return;
                }
                return;
              }
              return;
            }
            return;
          } else if (renderer.assets.getMediaWebView() != null) {
            renderer.assets.getMediaWebView().setOnLoadedCallback(
                new com.google.android.gms.internal.ads.b6_2(renderer, nativeAd, viewGroup));
            return;
          } else {
            return;
          }
        }
        return;
      }
      case 5: {
        ConfigResponseHandler handler = (ConfigResponseHandler) this.secondArg;
        String response = (String) this.firstArg;
        AdapterInitializer initializer = (AdapterInitializer) handler.initializer;
        try {
          ArrayList arrayList = new ArrayList();
          // The response must have the shape initializer_settings.config, an object keyed by
          // adapter name. A parse error at this level aborts the whole pass and is logged as a
          // malformed response.
          JSONObject config = new JSONObject(response).getJSONObject("initializer_settings").getJSONObject("config");
          Iterator<String> keys = config.keys();
          while (keys.hasNext()) {
            String adapterName = keys.next();
            // Each adapter gets its own lock and future. Both are handed to the timeout listener
            // and to the initialization callback below, which ties the two paths for one adapter
            // together.
            Object lock = new Object();
            com.google.android.gms.internal.ads.p8 initFuture = new com.google.android.gms.internal.ads.p8();
            // Derives a second future from the adapter's future, a number of seconds read from a
            // flag, and the timeout executor. That derived future is the one that is listened to
            // and collected.
            ObservableFuture timeoutFuture = com.google.android.gms.internal.ads.cj.p(initFuture,
                ((Long) AdsClient.instance.flags.get(Flags.adapterInitTimeoutSeconds)).longValue(), TimeUnit.SECONDS,
                initializer.timeoutExecutor);
            initializer.statusTracker.markStarted(adapterName);
            com.google.android.gms.internal.ads.pa adapterEvents = initializer.adapterEvents;
            adapterEvents.D0(new AdapterStateUpdate(adapterName, 3));
            // The start time is taken once and passed to both the timeout listener and the
            // callback, so both measure from the same moment.
            long startTime = zzr.zzlc().b();
            timeoutFuture.addListener(new InitializationTimeoutListener(initializer, lock, initFuture, adapterName, startTime),
                initializer.callbackExecutor);
            arrayList.add(timeoutFuture);
            InitializationCallback callback = new InitializationCallback(initializer, lock, adapterName, startTime, initFuture);
            JSONObject adapterConfig = config.optJSONObject(adapterName);
            ArrayList formatList = new ArrayList();
            if (adapterConfig != null) {
              try {
                // Each entry under data becomes one format with a bundle of string values. For
                // example, {"format":"banner","data":{"a":1}} yields the format banner and a
                // bundle mapping a to the string 1. An entry without format gets the empty string.
                JSONArray formats = adapterConfig.getJSONArray("data");
                int index = 0;
                while (index < formats.length()) {
                  JSONObject formatEntry = formats.getJSONObject(index);
                  String format = formatEntry.optString("format", "");
                  JSONObject formatData = formatEntry.optJSONObject("data");
                  Bundle bundle = new Bundle();
                  if (formatData != null) {
                    Iterator<String> dataKeys = formatData.keys();
                    while (dataKeys.hasNext()) {
                      String dataKey = dataKeys.next();
                      bundle.putString(dataKey, formatData.optString(dataKey, ""));
                    }
                  }
                  formatList.add(new zzajw(format, bundle));
                  index++;
                }
              } catch (JSONException ignored) {
                // a malformed format list keeps the entries read so far
              }
            }
            // An initial status (false, empty text, 0) is recorded for the adapter before its
            // creation is attempted.
            initializer.updateStatus(adapterName, false, "", 0);
            try {
              // The adapter is created from an empty JSON object, and its initialization is queued
              // on the background executor. If creation fails, the callback is told at once, and a
              // RemoteException from that report is only logged.
              com.google.android.gms.internal.ads.ag adapter = initializer.adapterFactory.createAdapter(adapterName, new JSONObject());
              initializer.backgroundExecutor.execute(new AdapterInitTask(initializer, adapter, callback, formatList, adapterName));
            } catch (AdapterCreationException unused) {
              try {
                callback.onInitializationFailed("Failed to create Adapter.");
              } catch (RemoteException e) {
                AdLog.error("", e);
              }
            }
          }
          // Once every key has been processed, all collected futures are passed together, with the
          // callback executor and an InitCompletionCallback, to a single combining step.
          new com.google.android.gms.internal.ads.vi(com.google.android.gms.internal.ads.zh.s(arrayList), false,
              initializer.callbackExecutor, new InitCompletionCallback(initializer));
          return;
        } catch (JSONException e3) {
          zzd.zza("Malformed CLD response", e3);
          return;
        }
      }
      case 6: {
        ParcelFileDescriptor pfd = (ParcelFileDescriptor) this.firstArg;
        // Try-with-resources closes both streams, and closing the AutoCloseOutputStream also
        // closes pfd. The false argument stops copyStream from closing them itself, and 1024 is
        // the buffer size in bytes.
        try (InputStream inputStream = (InputStream) this.secondArg;
            OutputStream outputStream = new ParcelFileDescriptor.AutoCloseOutputStream(pfd)) {
          IOUtils.copyStream(inputStream, outputStream, false, 1024);
        } catch (IOException ignored) {
          // copy failures are dropped
        }
        return;
      }
      // Kinds 7 and 8 do the same thing: the message string is passed unchanged to the wrapped
      // listener.
      case 7: {
        ((AdMessageForwarder) this.secondArg).listener.zzen((String) this.firstArg);
        return;
      }
      case 8: {
        ((AdMessageRelay) this.secondArg).listener.zzen((String) this.firstArg);
        return;
      }
      case 9: {
        PlayerEventListener playerListener = (PlayerEventListener) ((ListenerRecord) this.firstArg).listener;
        zzht format = (zzht) this.secondArg;
        EventDispatcher dispatcher =
            (MetadataEventTarget) ((com.google.android.gms.internal.ads.w8) playerListener).j.get();
        // The metadata event is sent only when the audio metadata flag is on and both the
        // dispatcher and the format exist. The dispatcher comes from a reference that may be
        // empty.
        if (AdsClient.instance.flags.get(Flags.audioMetadataEventsEnabled).booleanValue() && dispatcher != null && format != null) {
          HashMap hashMap = new HashMap();
          // The three map values are read from the format's fields without null checks, so a
          // missing value is sent as null in the map.
          hashMap.put("audioMime", format.e);
          hashMap.put("audioSampleMime", format.f);
          hashMap.put("audioCodec", format.c);
          dispatcher.dispatch("onMetadataEvent", hashMap);
          return;
        }
        return;
      }
      case 10: {
        com.google.android.gms.internal.ads.w8 player =
            (com.google.android.gms.internal.ads.w8) ((com.google.android.gms.internal.ads.tu) this.firstArg).e;
        VideoLoadReporter reporter = player.k;
        if (reporter != null) {
          // A boolean reached from the player decides whether the IOException is reported as
          // onLoadException or as onLoadError. Without a reporter, nothing is sent.
          if (player.f.k) {
            reporter.reportException("onLoadException", (IOException) this.secondArg);
            return;
          }
          reporter.reportError("onLoadError", (IOException) this.secondArg);
          return;
        }
        return;
      }
      case 11: {
        PlaybackCallback playbackCallback = (PlaybackCallback) ((CallbackHolder) this.firstArg).callback;
        playbackCallback.getClass();
        return;
      }
      case 12: {
        com.google.android.gms.internal.ads.nv fetchTask = (com.google.android.gms.internal.ads.nv) this.firstArg;
        View view = (View) this.secondArg;
        try {
          // A content record is built from the task's stored settings before the view is walked.
          com.google.android.gms.internal.ads.jv content = new com.google.android.gms.internal.ads.jv(fetchTask.f,
              fetchTask.g, fetchTask.h, fetchTask.i, fetchTask.j, fetchTask.k, fetchTask.l, fetchTask.o);
          Context appContext = zzr.zzky().b();
          // A view is skipped entirely when it carries a tag equal to the task's stored string,
          // under the id whose name comes from a flag. This check runs only when an app context
          // exists and that stored string is not empty.
          if (appContext != null && !TextUtils.isEmpty(fetchTask.m)) {
            Resources resources = appContext.getResources();
            String tag = (String) view.getTag(resources.getIdentifier(
                AdsClient.instance.flags.get(Flags.contentFetchTagIdName), "id", appContext.getPackageName()));
            if (tag != null && tag.equals(fetchTask.m)) {
              return;
            }
          }
          // The returned pair decides the outcome. When both values are zero, nothing is passed
          // on. When second is zero, the content is dropped if its k field is zero or if the queue
          // already holds an equal entry. For example, (3, 0) with a non-zero k and no equal entry
          // reaches the final call below.
          IntPair counts = fetchTask.a(view, content);
          content.d();
          if (counts.first != 0 || counts.second != 0) {
            if (counts.second == 0 && content.k == 0) {
              return;
            }
            if (counts.second == 0) {
              com.google.android.gms.internal.ads.lv queue = fetchTask.d;
              // Membership is checked under the queue's lock object. The call to b that follows
              // happens after this block, outside the lock.
              synchronized (queue.a) {
                if (queue.c.contains(content)) {
                  return;
                }
              }
            }
            fetchTask.d.b(content);
            return;
          }
          return;
        } catch (Exception e) {
          AdLog.error("Exception in fetchContentOnUIThread", e);
          com.google.android.gms.internal.ads.h8 h = zzr.zzkz();
          com.google.android.gms.internal.ads.e6_2.d(h.e, h.f).c(e, "ContentFetchTask.fetchContent");
          return;
        }
      }
      case 13: {
        ((com.google.android.gms.internal.ads.n00) this.secondArg).b((Context) this.firstArg);
        return;
      }
      case 14: {
        AppSetIdStore store = (AppSetIdStore) this.secondArg;
        TaskCompletion completion = (TaskCompletion) this.firstArg;
        String appSetId = AppSetIdStore.getPreferences(store.context).getString("app_set_id", null);
        long expiryTime = store.getExpiryTime();
        // A stored ID is reused only while the current time is at or before its expiry, and reuse
        // calls refreshExpiry. For example, with an expiry of 1000 ms, a time of 1000 keeps the
        // ID, while 1001 generates a new UUID.
        if (appSetId != null && System.currentTimeMillis() <= expiryTime) {
          try {
            AppSetIdStore.refreshExpiry(store.context);
          } catch (AppSetException e) {
            completion.task.setException(e);
            return;
          }
        } else {
          appSetId = UUID.randomUUID().toString();
          try {
            Context context = store.context;
            // commit writes synchronously and returns false on failure. That failure becomes an
            // AppSetException, which fails the task rather than returning an ID that was never
            // saved.
            if (!AppSetIdStore.getPreferences(context).edit().putString("app_set_id", appSetId).commit()) {
              Log.e("AppSet", "Failed to store app set ID generated for App " + context.getPackageName());
              throw new AppSetException("Failed to store the app set ID.");
            }
            // The steps run in order: the ID is stored, then refreshExpiry runs, then the creation
            // time is stored. A failure at a later step leaves the earlier writes in place, but
            // the task still fails.
            AppSetIdStore.refreshExpiry(context);
            Context storeContext = store.context;
            SharedPreferences preferences = AppSetIdStore.getPreferences(storeContext);
            long creationTime = System.currentTimeMillis();
            if (!preferences.edit().putLong("app_set_id_creation_time", creationTime).commit()) {
              Log.e("AppSet", "Failed to store app set ID creation time for App " + storeContext.getPackageName());
              throw new AppSetException("Failed to store the app set ID creation time.");
            }
          } catch (AppSetException e) {
            completion.task.setException(e);
            return;
          }
        }
        // Both the reuse path and the new-ID path end here, completing the task with the ID and
        // the value 1.
        completion.task.setResult(new AppSetIdResult(appSetId, 1));
        return;
      }
      case 15: {
        WebView webView = (zzbe) this.secondArg;
        String script = (String) this.firstArg;
        // evaluateJavascript exists only from API 19. Below that level, or when the probe reports
        // no support, the script is run through a javascript: URL instead.
        if (Build.VERSION.SDK_INT >= 19) {
          boolean evaluateSupported;
          // probes once whether evaluateJavascript can be used
          synchronized (JavascriptSupport.class) {
            // Once a probe returns or throws IllegalStateException, its outcome stays in a
            // process-wide static, so later calls from any web view skip the probe. The class lock
            // keeps two threads from probing at the same time.
            if (JavascriptSupport.evaluateSupported == null) {
              try {
                webView.evaluateJavascript("(function(){})()", null);
                JavascriptSupport.evaluateSupported = Boolean.TRUE;
              } catch (IllegalStateException e) {
                JavascriptSupport.evaluateSupported = Boolean.FALSE;
              }
            }
            evaluateSupported = JavascriptSupport.evaluateSupported;
          }
          if (evaluateSupported) {
            webView.evaluateJavascript(script, null);
            return;
          }
        }
        String prefix = "javascript:";
        String valueOf = String.valueOf(script);
        // For example, the script f() becomes the URL javascript:f().
        webView.loadUrl(valueOf.length() != 0 ? prefix.concat(valueOf) : new String(prefix));
        return;
      }
      case 16: {
        com.google.android.gms.internal.consent_sdk.f_2 consentForm = (com.google.android.gms.internal.consent_sdk.f_2) this.secondArg;
        ConsentFlow.Listener pushListener = (ConsentFlow.Listener) this.firstArg;
        Handler handler = consentForm.b;
        // The listener callback is posted to the form's handler, so it runs on that handler's
        // thread rather than on the thread calling run.
        handler.post(new ConsentCallbackTask(pushListener));
        return;
      }
      case 17: {
        ContinuationRunner runner = (ContinuationRunner) this.firstArg;
        PendingTask task = (PendingTask) this.secondArg;

        // A canceled source task cancels the result task without calling the continuation.
        if (!task.isCanceled()) {
          Object result;
          try {
            result = runner.continuation.then(task);
          } catch (TaskExecutionException e) {
            // A TaskExecutionException is unwrapped, so the result task fails with the cause when
            // that cause is an Exception. Otherwise the wrapper itself is stored.
            if (e.getCause() instanceof Exception) {
              runner.resultTask.setException((Exception) e.getCause());
              return;
            } else {
              runner.resultTask.setException(e);
              return;
            }
          } catch (Exception e) {
            runner.resultTask.setException(e);
            return;
          }
          // This is reached only when then returns normally, so a null return still completes the
          // result task successfully, with null.
          runner.resultTask.setResult(result);
          return;
        }
        runner.resultTask.setCanceled();
        return;
      }
      case 18: {
        SuccessNotifier notifier = (SuccessNotifier) this.firstArg;
        PendingTask task = (PendingTask) this.secondArg;
        // The listener is read and called under the notifier's lock, so a listener cleared under
        // that same lock is not called afterwards. When no listener is set, the result is dropped.
        synchronized (notifier.lock) {
          if (notifier.listener != null) {
            notifier.listener.onSuccess(task.getResult());
          }
          return;
        }
      }
      case 19: {
        ExtractionService service = (ExtractionService) this.secondArg;
        Bundle extras = (Bundle) this.firstArg;
        SessionState sessionState = service.sessionState;
        // The session update runs through runLocked on the session state, and the extractor loop
        // starts only when that call returns true.
        if ((Boolean) sessionState.runLocked(new SessionUpdateCall(sessionState, extras))) {
          ExtractorLoop loop = service.extractorLoop;
          Logger logger = ExtractorLoop.logger;
          logger.info("Run extractor loop");
          // compareAndSet lets only one loop run at a time. A caller arriving while a loop is
          // running finds looping already true, logs a warning and returns.
          if (loop.looping.compareAndSet(false, true)) {
            while (true) {
              ExtractionTask task;
              try {
                task = loop.taskSource.next();
              } catch (ExtractionException e) {
                ExtractorLoop.logger.error("Error while getting next extraction task: %s", e.getMessage());
                // A failure to fetch a task is charged to a session only when its sessionId is
                // zero or more. In either case task becomes null, so a fetch error also ends the
                // loop.
                if (e.sessionId >= 0) {
                  ((SessionNotifier) loop.notifierProvider.get()).notifyFailure(e.sessionId);
                  loop.handleFailure(e.sessionId, e);
                }
                task = null;
              }
              if (task == null) {
                break;
              }
              try {
                // Each task goes to the handler for its concrete type. An unknown type is logged
                // and skipped, and the loop moves on to the next task.
                if (task instanceof ChunkTask) {
                  loop.chunkHandler.handle((ChunkTask) task);
                  continue;
                }
                if (task instanceof VerifyTask) {
                  loop.verifyHandler.handle((VerifyTask) task);
                  continue;
                }
                if (task instanceof PatchTask) {
                  loop.patchHandler.handle((PatchTask) task);
                  continue;
                }
                if (task instanceof CompletionTask) {
                  loop.completionHandler.handle((CompletionTask) task);
                  continue;
                }
                if (task instanceof MoveTask) {
                  loop.moveHandler.handle((MoveTask) task);
                  continue;
                }
                if (task instanceof CleanupTask) {
                  loop.cleanupHandler.handle((CleanupTask) task);
                  continue;
                }
                ExtractorLoop.logger.error("Unknown task type: %s", task.getClass().getName());
              } catch (Exception e) {
                ExtractorLoop.logger.error("Error during extraction task: %s", e.getMessage());
                ((SessionNotifier) loop.notifierProvider.get()).notifyFailure(task.sessionId);
                loop.handleFailure(task.sessionId, e);
              }
            }
            // Clearing looping after the loop ends lets a later run start a new loop.
            loop.looping.set(false);
            return;
          }
          logger.warn("runLoop already looping; return");
        }
        return;
      }
      default: {
        // Reached only by kind 20. The completion task's pack name, version code and version tag
        // are passed to the pack store's finishPack.
        CompletionHandler completionHandler = (CompletionHandler) this.secondArg;
        CompletionTask completionTask = (CompletionTask) this.firstArg;
        completionHandler.packStore.finishPack(completionTask.packName, completionTask.versionCode, completionTask.versionTag);
        return;
      }
    }
  }
}
