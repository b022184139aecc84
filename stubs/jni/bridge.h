/* The engine stand-in's JNI bridge: C() boxes a native's arguments (kinds: one descriptor letter
 * each, 'L' or '[' for objects) into an Object[] and calls EMapStub.Native.call; U() unboxes its
 * result. A Java exception stays pending and reaches the caller. */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <string.h>

static const char KINDS[] = "ZBCSIJFD";
static const char *BOX[] = {"java/lang/Boolean", "java/lang/Byte", "java/lang/Character", "java/lang/Short",
                            "java/lang/Integer", "java/lang/Long", "java/lang/Float", "java/lang/Double"};
static jclass boxClass[8], objectClass, nativeClass;
static jmethodID valueOf[8], unbox[8], callMethod;

static void init(JNIEnv *e) {
    char sig[64];
    for (int i = 0; i < 8; i++) {
        boxClass[i] = (*e)->NewGlobalRef(e, (*e)->FindClass(e, BOX[i]));
        sprintf(sig, "(%c)L%s;", KINDS[i], BOX[i]);
        valueOf[i] = (*e)->GetStaticMethodID(e, boxClass[i], "valueOf", sig);
    }
    jclass number = (*e)->FindClass(e, "java/lang/Number");
    unbox[0] = (*e)->GetMethodID(e, boxClass[0], "booleanValue", "()Z");
    unbox[1] = (*e)->GetMethodID(e, number, "byteValue", "()B");
    unbox[2] = (*e)->GetMethodID(e, boxClass[2], "charValue", "()C");
    unbox[3] = (*e)->GetMethodID(e, number, "shortValue", "()S");
    unbox[4] = (*e)->GetMethodID(e, number, "intValue", "()I");
    unbox[5] = (*e)->GetMethodID(e, number, "longValue", "()J");
    unbox[6] = (*e)->GetMethodID(e, number, "floatValue", "()F");
    unbox[7] = (*e)->GetMethodID(e, number, "doubleValue", "()D");
    objectClass = (*e)->NewGlobalRef(e, (*e)->FindClass(e, "java/lang/Object"));
    nativeClass = (*e)->NewGlobalRef(e, (*e)->FindClass(e, "EMapStub/Native"));
    callMethod = (*e)->GetStaticMethodID(e, nativeClass, "call",
        "(Ljava/lang/Class;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
}

static jobject C(JNIEnv *e, jclass c, const char *name, const char *sig, const char *kinds, ...) {
    if (!callMethod) init(e);
    if (!callMethod) return NULL;
    int n = strlen(kinds);
    jobjectArray args = (*e)->NewObjectArray(e, n, objectClass, NULL);
    va_list v;
    va_start(v, kinds);
    for (int i = 0; i < n; i++) {
        jvalue x;
        jobject o;
        switch (kinds[i]) {
        case 'Z': x.z = (jboolean)va_arg(v, int); break;
        case 'B': x.b = (jbyte)va_arg(v, int); break;
        case 'C': x.c = (jchar)va_arg(v, int); break;
        case 'S': x.s = (jshort)va_arg(v, int); break;
        case 'I': x.i = va_arg(v, jint); break;
        case 'J': x.j = va_arg(v, jlong); break;
        case 'F': x.f = (jfloat)va_arg(v, double); break;
        case 'D': x.d = va_arg(v, double); break;
        default: x.l = va_arg(v, jobject);
        }
        const char *k = strchr(KINDS, kinds[i]);
        o = k ? (*e)->CallStaticObjectMethodA(e, boxClass[k - KINDS], valueOf[k - KINDS], &x) : x.l;
        (*e)->SetObjectArrayElement(e, args, i, o);
    }
    va_end(v);
    return (*e)->CallStaticObjectMethod(e, nativeClass, callMethod, c, (*e)->NewStringUTF(e, name),
                                        (*e)->NewStringUTF(e, sig), args);
}

static jvalue U(JNIEnv *e, jobject o, char kind) {
    jvalue x;
    memset(&x, 0, sizeof x);
    if (o == NULL || (*e)->ExceptionCheck(e)) return x;
    int k = strchr(KINDS, kind) - KINDS;
    switch (kind) {
    case 'Z': x.z = (*e)->CallBooleanMethod(e, o, unbox[k]); break;
    case 'B': x.b = (*e)->CallByteMethod(e, o, unbox[k]); break;
    case 'C': x.c = (*e)->CallCharMethod(e, o, unbox[k]); break;
    case 'S': x.s = (*e)->CallShortMethod(e, o, unbox[k]); break;
    case 'I': x.i = (*e)->CallIntMethod(e, o, unbox[k]); break;
    case 'J': x.j = (*e)->CallLongMethod(e, o, unbox[k]); break;
    case 'F': x.f = (*e)->CallFloatMethod(e, o, unbox[k]); break;
    case 'D': x.d = (*e)->CallDoubleMethod(e, o, unbox[k]); break;
    }
    return x;
}
