/*
 * A process-wide event bus: post pushes any object through one subject, and toFlowable filters
 * that stream by type for each subscriber.
 */
package com.bravatro.xchat_android_library.rxbus;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：post 的事件发给当前所有按类型订阅的观察者
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();

    /**
     * Serialized so that posts from several threads are delivered one at a time. PublishSubject
     * replays nothing, so a subscriber misses events posted before it subscribed.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus get() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * Only events of the given type (or its subtypes) reach the subscriber.
     */
    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return bus.toFlowable(BackpressureStrategy.BUFFER).ofType(eventType);
    }
}
