#!/usr/bin/env python3
"""The build's Android steps, run by Maven in generate-sources: python3 build/resources.py ROOT FRAMEWORK_RES_APK

1. Unpacks each AAR that Maven copied to target/aar-files: its classes (classes.jar, libs/*.jar) into
   target/classes, where both compilers and the tests see them; its res/, assets/ and R.txt into target/aar/.
2. Merges the resources: src/main/res over the libraries' res/. Debian's aapt knows the framework of API 29,
   so library resource folders for newer APIs are left out and attributes that API 29 lacks are dropped.
3. Runs aapt: target/resources.ap_ (the resource package that Robolectric loads) and R.java for the
   manifest's package and every package of the project's own code that imports an R (all resources);
   each library package gets an R with the symbols its R.txt lists, at the app's ids.
4. Writes com/android/tools/test_config.properties, which tells Robolectric where these are.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.abspath(sys.argv[1])
FRAMEWORK = sys.argv[2]
T = os.path.join(ROOT, "target")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src/main/res")
APP_ASSETS = os.path.join(ROOT, "src/main/assets")
MAX_API = 29
# packages of the project's own code whose R holds every resource (the manifest's package is added by aapt)
PROJECT_R = ["br.com.golmobile.nypost", "com.wellarex.nypost", "landaZo.core", "com.news.screens",
             "com.sylavel.newskit", "com.sylavel.newskit.pdf", "com.sylavel.newskit.audio",
             "com.sylavel.newskit.video", "com.sylavel.newskit.jwplayer", "com.sylavel.ads.google",
             "com.quadator.connatixplayersdk", "com.longtailvideo.jwplayer", "com.longtailvideo.jwplayer.common"]


def newer(src, dst):
    return not os.path.exists(dst) or os.path.getmtime(src) > os.path.getmtime(dst)


def unpack_aars():
    libs = []
    src_dir = os.path.join(T, "aar-files")
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(src_dir)) if os.path.isdir(src_dir) else []:
        if not name.endswith(".aar"):
            continue
        aar = os.path.join(src_dir, name)
        out = os.path.join(T, "aar", name[:-4])
        stamp = os.path.join(out, ".unpacked")
        if newer(aar, stamp):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            with zipfile.ZipFile(aar) as z:
                for e in z.namelist():
                    if e.startswith(("res/", "assets/")) or e in ("AndroidManifest.xml", "R.txt"):
                        z.extract(e, out)
                    elif e == "classes.jar" or (e.startswith("libs/") and e.endswith(".jar")):
                        with z.open(e) as f, zipfile.ZipFile(f) as jar:
                            for c in jar.namelist():
                                if c.endswith("/") or re.match(r"META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))$", c):
                                    continue
                                dst = os.path.join(classes, c)
                                if not os.path.exists(dst):
                                    jar.extract(c, classes)
            open(stamp, "w").close()
        libs.append(out)
    return libs


def framework_attrs():
    cache = os.path.join(T, "framework-attrs.txt")
    if not os.path.exists(cache):
        dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        open(cache, "w").write("\n".join(sorted(set(re.findall(r"android:attr/([A-Za-z0-9_]+)", dump)))))
    return set(open(cache).read().split())


def qualifier_api(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def sanitize(text, known, macros):
    """Drops what aapt cannot link against the API 29 framework, and expands macros, which it lacks."""
    text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="android:', '<attr name="android:', text)
    def unknown(name):
        return name not in known
    text = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"', lambda m: "" if unknown(m.group(1)) else m.group(0), text)
    text = re.sub(r'<item\s+name="android:([A-Za-z0-9_]+)"[^>]*?(/>|>.*?</item>)', lambda m: "" if unknown(m.group(1)) else m.group(0), text, flags=re.S)
    # a styleable's newer framework attribute becomes an app attribute of the same field name (X_android_y), never set,
    # so that library code reading that index finds it empty
    text = re.sub(r'<attr\s+name="android:([A-Za-z0-9_]+)"\s*/>', lambda m: '<attr name="android_%s"/>' % m.group(1) if unknown(m.group(1)) else m.group(0), text)
    text = re.sub(r'<(macro|overlayable|staging-public-group)\b.*?(/>|</\1>)', "", text, flags=re.S)
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'<dimen\s+name="([^"]+)">\s*([0-9.]+%)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def dedupe(m):  # aapt refuses an attribute named twice in one styleable
        seen = set()
        def once(a):
            if a.group(1) in seen:
                return ""
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr\s+name="([^"]+)"\s*/>', once, m.group(0))
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, text, flags=re.S)


def merge_library_res(libs, known):
    dirs = []
    for lib in libs:
        res = os.path.join(lib, "res")
        if not os.path.isdir(res):
            continue
        out = os.path.join(lib, "res-api%d" % MAX_API)
        stamp = out + ".done"
        if newer(os.path.abspath(__file__), stamp):  # a change of this script redoes the merge
            shutil.rmtree(out, ignore_errors=True)
            macros = {}
            for folder in os.listdir(res):
                if folder.startswith("values"):
                    for f in os.listdir(os.path.join(res, folder)):
                        text = open(os.path.join(res, folder, f), encoding="utf-8").read()
                        macros.update(re.findall(r'<macro\s+name="([^"]+)"\s*>\s*([^<]*?)\s*</macro>', text))
            for folder in os.listdir(res):
                to = folder
                if qualifier_api(folder) > MAX_API:
                    if not folder.startswith("layout"):
                        continue
                    to = re.sub(r"-v\d+(?=-|$)", "", folder)  # layouts only a newer API's folder holds (Glance's) come in
                os.makedirs(os.path.join(out, to), exist_ok=True)
                for f in os.listdir(os.path.join(res, folder)):
                    if to != folder and (os.path.exists(os.path.join(res, to, f)) or os.path.exists(os.path.join(out, to, f))):
                        continue
                    src, dst = os.path.join(res, folder, f), os.path.join(out, to, f)
                    if f.endswith(".xml"):
                        text = sanitize(open(src, encoding="utf-8").read(), known, macros)
                        if not folder.startswith("values"):  # aapt wants an id declared before a plain reference
                            text = text.replace('"@id/', '"@+id/')
                        open(dst, "w").write(text)
                    else:
                        shutil.copy(src, dst)
            os.makedirs(out, exist_ok=True)
            open(stamp, "w").close()
        dirs.append(out)
    return dirs


def read_rtxt(path):
    entries = []
    for line in open(path):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            entries.append(parts)  # kind type name value
    return entries


def java_r(package, entries):
    by_type = {}
    for kind, typ, name, value in entries:
        by_type.setdefault(typ, []).append((kind, name, value))
    out = ["/* Generated by build/resources.py from aapt's symbols. */", "package %s;" % package, "",
           "public final class R {"]
    for typ in sorted(by_type):
        out.append("    public static final class %s {" % typ)
        for kind, name, value in by_type[typ]:
            if kind == "int[]":
                out.append("        public static final int[] %s = %s;" % (name, value))
            else:
                out.append("        public static final int %s = %s;" % (name, value))
        out.append("    }")
    out.append("}")
    return "\n".join(out) + "\n"


def write_r(gen, package, entries):
    d = os.path.join(gen, *package.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write(java_r(package, entries))


def manifest_package(path):
    m = re.search(r'<manifest[^>]*\bpackage="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def utf8_rewrite(data, old, new):
    """Rewrites the Utf8 constants of one class file, replacing old by new."""
    import struct
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length].replace(old, new)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + sizes[tag]])
            i += 1 + sizes[tag]
        n += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b"".join(out)


def unshade_parcelize():
    """Maven's Kotlin compiler carries IntelliJ's classes under com.intellij, but the parcelize plugin that the
    registry serves is built for the relocated copy (org.jetbrains.kotlin.com.intellij): point it back."""
    plugins = os.path.join(T, "kotlin-plugins")
    for name in os.listdir(plugins) if os.path.isdir(plugins) else []:
        if not name.startswith("kotlin-parcelize-compiler") or name.endswith(".unshaded"):
            continue
        src = os.path.join(plugins, name)
        stamp = src + ".unshaded"
        if os.path.exists(stamp) and not newer(src, stamp):
            continue
        tmp = src + ".tmp"
        with zipfile.ZipFile(src) as zin, zipfile.ZipFile(tmp, "w", zipfile.ZIP_DEFLATED) as zout:
            for e in zin.infolist():
                data = zin.read(e.filename)
                if e.filename.endswith(".class"):
                    data = utf8_rewrite(data, b"org/jetbrains/kotlin/com/intellij/", b"com/intellij/")
                zout.writestr(e, data)
        os.replace(tmp, src)
        open(stamp, "w").close()


def main():
    unshade_parcelize()
    libs = unpack_aars()
    known = framework_attrs()
    lib_res = merge_library_res(libs, known)
    newer_attrs = set()
    for d in lib_res:
        for folder in os.listdir(d):
            if folder.startswith("values"):
                for f in os.listdir(os.path.join(d, folder)):
                    newer_attrs.update(re.findall(r'<attr name="(android_[A-Za-z0-9_]+)"/>', open(os.path.join(d, folder, f), encoding="utf-8").read()))
    extra = os.path.join(T, "extra-res")
    os.makedirs(os.path.join(extra, "values"), exist_ok=True)
    open(os.path.join(extra, "values", "attrs.xml"), "w").write(
        "<resources>\n" + "".join('    <attr name="%s" format="string"/>\n' % a for a in sorted(newer_attrs)) + "</resources>\n")
    res_args = []
    for d in [APP_RES] + lib_res + [extra]:
        if os.path.isdir(d):
            res_args += ["-S", d]
    asset_args = []
    for d in [APP_ASSETS] + [os.path.join(l, "assets") for l in libs]:
        if os.path.isdir(d):
            asset_args += ["-A", d]
    gen = os.path.join(T, "generated-sources", "r")
    tmp = os.path.join(T, "aapt-out")
    shutil.rmtree(gen, ignore_errors=True)
    shutil.rmtree(tmp, ignore_errors=True)
    os.makedirs(tmp)
    apk = os.path.join(T, "resources.ap_")
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST, "-I", FRAMEWORK,
           "-F", apk, "--output-text-symbols", tmp, "-J", tmp] + res_args + asset_args
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr)
        sys.exit("aapt failed")
    app = read_rtxt(os.path.join(tmp, "R.txt"))
    ids = {(typ, name): (kind, value) for kind, typ, name, value in app}
    main_pkg = manifest_package(MANIFEST)
    done = set()
    for pkg in [main_pkg] + PROJECT_R:
        if pkg not in done:
            write_r(gen, pkg, app)
            done.add(pkg)
    for lib in libs:
        rtxt, man = os.path.join(lib, "R.txt"), os.path.join(lib, "AndroidManifest.xml")
        if not os.path.exists(rtxt) or not os.path.exists(man) or os.path.getsize(rtxt) == 0:
            continue
        pkg = manifest_package(man)
        if not pkg or pkg in done:
            continue
        wanted = [(typ, name) for _, typ, name, _ in read_rtxt(rtxt)]
        entries = [(ids[k][0], k[0], k[1], ids[k][1]) for k in wanted if k in ids]
        write_r(gen, pkg, entries)
        done.add(pkg)
    cfg_dir = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg_dir, exist_ok=True)
    merged_assets = os.path.join(T, "merged-assets")
    shutil.rmtree(merged_assets, ignore_errors=True)
    os.makedirs(merged_assets)
    for d in [os.path.join(l, "assets") for l in libs] + [APP_ASSETS]:
        if os.path.isdir(d):
            shutil.copytree(d, merged_assets, dirs_exist_ok=True)
    open(os.path.join(cfg_dir, "test_config.properties"), "w").write(
        "android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
        % (MANIFEST, merged_assets, apk, main_pkg))


main()
