package unnamed;


import dagger.internal.Provider;
/**
 * One locator object owns every provider below, and each provider is bound to this instance
 * together with the index matching its field name.
 */
public final class ServiceLocator2 implements SingletonEntryPoint, ActivityRetainedEntryPoint, ServiceEntryPoint, ViewEntryPoint, WorkerEntryPoint, ReceiverEntryPoint, FragmentEntryPoint, ApplicationInjector, ComponentEntryPoint {
    public Provider provider0;
    public Provider provider1;
    public Provider provider2;
    public Provider provider6;
    public Provider provider8;
    public Provider provider9;
    public Provider provider7;
    public Provider provider10;
    public Provider provider5;
    public Provider provider4;
    public Provider provider11;
    public Provider provider12;
    public Provider provider16;
    public Provider provider17;
    public IndexedProvider provider18;
    public Provider provider19;
    public Provider provider15;
    public Provider provider21;
    public Provider provider20;
    public Provider provider14;
    public Provider provider13;
    public Provider provider22;
    public Provider provider27;
    public Provider provider26;
    public Provider provider25;
    public Provider provider29;
    public Provider provider28;
    public Provider provider24;
    public Provider provider23;
    public IndexedProvider provider3;
    public Provider provider31;
    public Provider provider30;
    public Provider provider32;
    public Provider provider33;
    public Provider provider36;
    public Provider provider35;
    public Provider provider34;
    public Provider provider37;
    public Provider provider38;
    public Provider provider39;
    public Provider provider40;
    public Provider provider41;
    public Provider provider42;
    public Provider provider45;
    public Provider provider44;
    public Provider provider43;
    public Provider provider46;
    public Provider provider47;
    public Provider provider48;
    public Provider provider49;
    public Provider provider50;
    public Provider provider51;
    public Provider provider52;
    public Provider provider53;
    /**
     * Holds the same object as this; it is assigned before any provider is built.
     */
    public final ServiceLocator2 self;
    /**
     * Assigned before the providers so it is already set while they are being created.
     */
    public final MediaHelper host;

    public ServiceLocator2(MediaHelper mediaHelper) {
        this.self = this;
        this.host = mediaHelper;
        // Each provider gets this before the constructor returns, so any field assigned further
        // down is still null at that moment. A provider must not read such fields while it is
        // being created.
        this.provider0 = ArgumentHolder.create(this, 0);
        this.provider1 = ArgumentHolder.create(this, 1);
        // Indices 2, 6, 7, 10, 15, 39 and 53 are wrapped with AdManagerProvider.cached. The rest
        // use ArgumentHolder.create or a bare IndexedProvider. Keep each index on the same kind of
        // wrapper when reordering.
        this.provider2 = AdManagerProvider.cached(new IndexedProvider(this, 2));
        this.provider6 = AdManagerProvider.cached(new IndexedProvider(this, 6));
        this.provider8 = ArgumentHolder.create(this, 8);
        this.provider9 = ArgumentHolder.create(this, 9);
        this.provider7 = AdManagerProvider.cached(new IndexedProvider(this, 7));
        this.provider10 = AdManagerProvider.cached(new IndexedProvider(this, 10));
        this.provider5 = ArgumentHolder.create(this, 5);
        this.provider4 = ArgumentHolder.create(this, 4);
        this.provider11 = ArgumentHolder.create(this, 11);
        this.provider12 = ArgumentHolder.create(this, 12);
        this.provider16 = ArgumentHolder.create(this, 16);
        this.provider17 = ArgumentHolder.create(this, 17);
        // Indices 18 and 3 stay bare IndexedProvider instances, which is why their fields are
        // typed IndexedProvider.
        this.provider18 = new IndexedProvider(this, 18);
        this.provider19 = ArgumentHolder.create(this, 19);
        this.provider15 = AdManagerProvider.cached(new IndexedProvider(this, 15));
        this.provider21 = ArgumentHolder.create(this, 21);
        this.provider20 = ArgumentHolder.create(this, 20);
        this.provider14 = ArgumentHolder.create(this, 14);
        this.provider13 = ArgumentHolder.create(this, 13);
        this.provider22 = ArgumentHolder.create(this, 22);
        this.provider27 = ArgumentHolder.create(this, 27);
        this.provider26 = ArgumentHolder.create(this, 26);
        this.provider25 = ArgumentHolder.create(this, 25);
        this.provider29 = ArgumentHolder.create(this, 29);
        this.provider28 = ArgumentHolder.create(this, 28);
        this.provider24 = ArgumentHolder.create(this, 24);
        this.provider23 = ArgumentHolder.create(this, 23);
        this.provider3 = new IndexedProvider(this, 3);
        this.provider31 = ArgumentHolder.create(this, 31);
        this.provider30 = ArgumentHolder.create(this, 30);
        this.provider32 = ArgumentHolder.create(this, 32);
        this.provider33 = ArgumentHolder.create(this, 33);
        this.provider36 = ArgumentHolder.create(this, 36);
        this.provider35 = ArgumentHolder.create(this, 35);
        this.provider34 = ArgumentHolder.create(this, 34);
        this.provider37 = ArgumentHolder.create(this, 37);
        this.provider38 = ArgumentHolder.create(this, 38);
        this.provider39 = AdManagerProvider.cached(new IndexedProvider(this, 39));
        this.provider40 = ArgumentHolder.create(this, 40);
        this.provider41 = ArgumentHolder.create(this, 41);
        this.provider42 = ArgumentHolder.create(this, 42);
        this.provider45 = ArgumentHolder.create(this, 45);
        this.provider44 = ArgumentHolder.create(this, 44);
        this.provider43 = ArgumentHolder.create(this, 43);
        this.provider46 = ArgumentHolder.create(this, 46);
        this.provider47 = ArgumentHolder.create(this, 47);
        this.provider48 = ArgumentHolder.create(this, 48);
        this.provider49 = ArgumentHolder.create(this, 49);
        this.provider50 = ArgumentHolder.create(this, 50);
        this.provider51 = ArgumentHolder.create(this, 51);
        this.provider52 = ArgumentHolder.create(this, 52);
        this.provider53 = AdManagerProvider.cached(new IndexedProvider(this, 53));
    }
}
