/*
 * Serves as the single Moshi factory that maps each model, request and response class to its
 * hand-written adapter. When Moshi asks for a type, create validates its arguments, rejects any
 * qualifier annotations, reduces the type to its raw class and compares it against a fixed chain
 * of classes. The first match returns a new adapter. Adapters built with moshi look up their
 * nested types through that same instance, so nested models also come back through this factory.
 * An unmatched type returns null, which tells Moshi to try its other factories.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import app.json.adapters.AdsResponseAdapter;
import app.json.adapters.CurrentAdapter;
import app.json.adapters.DataItemAdapter;
import app.json.adapters.DataJsonAdapter;
import app.json.adapters.FeedResponseJsonAdapter;
import app.json.adapters.SyncResponseJsonAdapter;
import app.json.adapters.UpdateJsonAdapter;
import app.json.adapters.UpdateResponseJsonAdapter;
import app.order.json.OrderDataAdapter;
import app.order.json.OrderRequestAdapter;
import app.request.util.ViewUtils;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import insta.analyze.get.stats.and.likes.models.Dimensions;
import insta.analyze.get.stats.and.likes.models.EdgeFelixVideoTimeline;
import insta.analyze.get.stats.and.likes.models.EdgeFollow;
import insta.analyze.get.stats.and.likes.models.EdgeFollowedBy;
import insta.analyze.get.stats.and.likes.models.EdgeLikedBy;
import insta.analyze.get.stats.and.likes.models.EdgeMediaCollections;
import insta.analyze.get.stats.and.likes.models.EdgeMediaPreviewLike;
import insta.analyze.get.stats.and.likes.models.EdgeMediaToComment;
import insta.analyze.get.stats.and.likes.models.EdgeMutualFollowedBy;
import insta.analyze.get.stats.and.likes.models.EdgeOwnerToTimelineMedia;
import insta.analyze.get.stats.and.likes.models.EdgeSavedMedia;
import insta.analyze.get.stats.and.likes.models.EdgesItem;
import insta.analyze.get.stats.and.likes.models.Graphql;
import insta.analyze.get.stats.and.likes.models.Node;
import insta.analyze.get.stats.and.likes.models.Owner;
import insta.analyze.get.stats.and.likes.models.PageInfo;
import insta.analyze.get.stats.and.likes.models.ThumbnailResourcesItem;
import insta.analyze.get.stats.and.likes.models.User;
import insta.analyze.get.stats.and.likes.models.UserResponse;
import insta.analyze.get.stats.and.likes.request.OrderData;
import insta.analyze.get.stats.and.likes.request.OrderRequest;
import insta.analyze.get.stats.and.likes.response.AdsResponse;
import insta.analyze.get.stats.and.likes.response.Current;
import insta.analyze.get.stats.and.likes.response.Data;
import insta.analyze.get.stats.and.likes.response.DataItem;
import insta.analyze.get.stats.and.likes.response.FeedResponse;
import insta.analyze.get.stats.and.likes.response.SyncResponse;
import insta.analyze.get.stats.and.likes.response.Update;
import insta.analyze.get.stats.and.likes.response.UpdateResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class ModelAdapterFactory extends AdapterFactory {
    /**
     * The singleton is the instance that AdapterFactory.defaultFactory points at.
     */
    public static final ModelAdapterFactory INSTANCE = new ModelAdapterFactory();

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // Each null argument fails its Kotlin parameter check and throws before any matching is
        // attempted.
        if (type == null) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            throw null;
        } else if (annotations == null) {
            Intrinsics.checkParameterIsNotNull(annotations, "annotations");
            throw null;
        } else if (moshi == null) {
            Intrinsics.checkParameterIsNotNull(moshi, "moshi");
            throw null;
        } else if (!annotations.isEmpty()) {
            return null;
        } else {
            // Comparing raw classes means a parameterized form of a listed class still matches.
            // Matching is by exact class equality, so subclasses are not caught.
            Class rawType = Types.getRawType(type);
            if (Intrinsics.areEqual(rawType, Dimensions.class)) {
                // A new adapter is built on each call, and this factory keeps nothing itself.
                // DimensionsJsonAdapter needs no Moshi because it reads only ints.
                return new DimensionsJsonAdapter();
            }
            if (Intrinsics.areEqual(rawType, EdgeFelixVideoTimeline.class)) {
                // Passing moshi lets this adapter resolve PageInfo, which this same chain then
                // maps to PageInfoJsonAdapter.
                return new EdgeFelixVideoTimelineJsonAdapter(moshi);
            }
            if (Intrinsics.areEqual(rawType, EdgeFollow.class)) {
                return new EdgeFollowJsonAdapter();
            }
            if (Intrinsics.areEqual(rawType, EdgeFollowedBy.class)) {
                return new EdgeFollowedByJsonAdapter();
            }
            if (Intrinsics.areEqual(rawType, EdgeLikedBy.class)) {
                return new EdgeLikedByJsonAdapter();
            }
            if (Intrinsics.areEqual(rawType, EdgeMediaCollections.class)) {
                return new EdgeMediaCollectionsJsonAdapter(moshi);
            }
            if (Intrinsics.areEqual(rawType, EdgeMediaPreviewLike.class)) {
                return new EdgeMediaPreviewLikeJsonAdapter();
            }
            if (Intrinsics.areEqual(rawType, EdgeMediaToComment.class)) {
                return new EdgeMediaToCommentJsonAdapter();
            }
            if (Intrinsics.areEqual(rawType, EdgeMutualFollowedBy.class)) {
                return new EdgeMutualFollowedByJsonAdapter();
            }
            if (Intrinsics.areEqual(rawType, EdgeOwnerToTimelineMedia.class)) {
                return new EdgeOwnerToTimelineMediaJsonAdapter(moshi);
            }
            if (Intrinsics.areEqual(rawType, EdgeSavedMedia.class)) {
                return new EdgeSavedMediaJsonAdapter(moshi);
            }
            if (Intrinsics.areEqual(rawType, EdgesItem.class)) {
                return new EdgesItemJsonAdapter(moshi);
            }
            if (Intrinsics.areEqual(rawType, Graphql.class)) {
                return new GraphqlJsonAdapter(moshi);
            }
            if (Intrinsics.areEqual(rawType, Node.class)) {
                return new NodeJsonAdapter(moshi);
            }
            if (Intrinsics.areEqual(rawType, Owner.class)) {
                return new OwnerJsonAdapter();
            }
            if (Intrinsics.areEqual(rawType, PageInfo.class)) {
                return new PageInfoJsonAdapter(moshi);
            }
            if (Intrinsics.areEqual(rawType, ThumbnailResourcesItem.class)) {
                return new ThumbnailResourcesItemJsonAdapter();
            }
            if (Intrinsics.areEqual(rawType, User.class)) {
                return new UserJsonAdapter(moshi);
            }
            if (Intrinsics.areEqual(rawType, UserResponse.class)) {
                return new UserResponseJsonAdapter(moshi);
            }
            // The order and request types live in a different package from the models above but
            // are matched in the same way.
            if (Intrinsics.areEqual(rawType, OrderData.class)) {
                return new OrderDataAdapter();
            }
            if (Intrinsics.areEqual(rawType, OrderRequest.class)) {
                return new OrderRequestAdapter(moshi);
            }
            // The adapters for the response types are created in the same way, some with moshi and
            // some without.
            if (Intrinsics.areEqual(rawType, AdsResponse.class)) {
                return new AdsResponseAdapter();
            }
            if (Intrinsics.areEqual(rawType, Current.class)) {
                return new CurrentAdapter();
            }
            if (Intrinsics.areEqual(rawType, DataItem.class)) {
                return new DataItemAdapter();
            }
            if (Intrinsics.areEqual(rawType, Data.class)) {
                return new DataJsonAdapter(moshi);
            }
            if (Intrinsics.areEqual(rawType, FeedResponse.class)) {
                return new FeedResponseJsonAdapter(moshi);
            }
            if (Intrinsics.areEqual(rawType, SyncResponse.class)) {
                return new SyncResponseJsonAdapter();
            }
            if (Intrinsics.areEqual(rawType, Update.class)) {
                return new UpdateJsonAdapter();
            }
            if (Intrinsics.areEqual(rawType, UpdateResponse.class)) {
                return new UpdateResponseJsonAdapter(moshi);
            }
            // No class matched, so the null return leaves this type to Moshi's other factories and
            // built-in adapters.
            return null;
        }
    }
}
